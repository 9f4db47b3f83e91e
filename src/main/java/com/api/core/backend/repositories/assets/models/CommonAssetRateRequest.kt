/*
 * Holds an asset id and a mode for a rate request, both starting as null, and compares requests by
 * both values.
 */
package com.api.core.backend.repositories.assets.models

class CommonAssetRateRequest {

    private var id: Int? = null
    private var mode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommonAssetRateRequest) return false

        if (id != other.id) return false
        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a request with both fields unset hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (mode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonAssetRateRequest(id=$id, mode=$mode)"
    }

}
