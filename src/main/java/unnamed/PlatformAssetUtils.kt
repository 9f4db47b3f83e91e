/*
 * Supplies a default BetRequestSource and maps an asset's request source availability to a bet
 * step. The default wraps an asset with fixed values: isAvailable is false, the group is Other,
 * and both time availabilities are built from null.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.assets.models.TimeAvailability

val defaultRequestSource =
    BetRequestSource(object : PlatformAssetApi() {
        override val displayName: String = ""

        override val isAvailable: Boolean = false

        override val symbolOrName: String
            get() = ""
        override val assetGroup: PlatformAssetApi.AssetGroup
            get() = PlatformAssetApi.AssetGroup.Other
        override val turboAvailability: TimeAvailability = TimeAvailability(null)
        override val binaryAvailability: TimeAvailability = TimeAvailability(null)
    })

/**
 * Evaluated with BetTimer as the receiver, this returns CALL_UP when isAvailable() on the asset's
 * request source is true and PUT_DOWN otherwise.
 */
fun injectMembers(asset: Asset) =
    BetTimer.run {
        if (asset.requestSource.isAvailable()) {
            RecordsMap.BetStep.CALL_UP
        } else {
            RecordsMap.BetStep.PUT_DOWN
        }
    }
