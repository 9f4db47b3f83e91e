/*
 * Holds a request's list of modes and compares requests by that list's contents.
 */
package com.api.core.backend.repositories.assets.models

class CommonAllAssetsRequest {

    private var mode = mutableListOf<String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommonAllAssetsRequest) return false

        // List equality is ordered, so the same modes in another order make unequal requests.
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        return mode.hashCode()
    }

    override fun toString(): String {
        return "CommonAllAssetsRequest(mode=$mode)"
    }
}
