/*
 * Pairs parsed assets with the raw message they came from and compares instances by both fields.
 */
package com.api.core.backend.repositories.assets.models

class CommonAssetsWithRaw {

    /**
     * Both fields are lateinit, so equals, hashCode and toString throw
     * UninitializedPropertyAccessException until both are set.
     */
    private lateinit var commonAssets: CommonAssets
    private lateinit var rawMessage: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CommonAssetsWithRaw) return false

        // CommonAssets keeps the default equals, so this check only passes when both hold the same
        // instance.
        if (commonAssets != other.commonAssets) return false
        if (rawMessage != other.rawMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commonAssets.hashCode()
        result = 31 * result + rawMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommonAssetsWithRaw(commonAssets=$commonAssets, rawMessage=$rawMessage)"
    }
}
