/*
 * Holds the modes and asset ids of a subscription request and compares requests by both lists.
 */
package com.api.core.backend.repositories.assets.models

class CommonSubscribeAssetRateRequest {

    /**
     * Both lists start empty but may be set to null, and a null list is unequal to an empty one.
     */
    private var mode: MutableList<String>? = mutableListOf()
    private var assetId: MutableList<Int>? = mutableListOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommonSubscribeAssetRateRequest) return false

        if (mode != other.mode) return false
        if (assetId != other.assetId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        // A null list counts as 0, while an empty list hashes to 1, so two empty lists give 31 * 1
        // + 1 = 32.
        result = 31 * result + (assetId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CommonSubscribeAssetRateRequest(mode=$mode, assetId=$assetId)"
    }
}
