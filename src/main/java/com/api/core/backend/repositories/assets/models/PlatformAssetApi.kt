/*
 * Defines an asset's name, group and per-expiry availability for subclasses to supply, and looks
 * up availability by AssetTime.
 */
package com.api.core.backend.repositories.assets.models

import java.util.EnumMap

abstract class PlatformAssetApi {

    enum class AssetGroup {
        Crypto,
        Other
    }

    abstract val isAvailable: Boolean
    abstract val displayName: String
    abstract val symbolOrName: String
    abstract val assetGroup: AssetGroup
    abstract val turboAvailability: TimeAvailability
    abstract val binaryAvailability: TimeAvailability

    fun timeAvailabilityFor(assetTime: AssetTime): TimeAvailability {
        // Both AssetTime constants are put into the map, so this lookup finds a value for either
        // one.
        return timeAvailability[assetTime]!!
    }


    /**
     * The map is built lazily because reading abstract members during base construction would see
     * unset subclass state, and it keeps the first values it reads.
     */
    private val timeAvailability: EnumMap<AssetTime, TimeAvailability> by lazy {
        EnumMap<AssetTime, TimeAvailability>(AssetTime::class.java).apply {
            this[AssetTime.Turbo] = turboAvailability
            this[AssetTime.Binary] = binaryAvailability
        }
    }
}
