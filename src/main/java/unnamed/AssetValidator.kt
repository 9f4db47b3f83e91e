package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

object AssetValidator {
    /** An asset that pays nothing in either time mode can't be traded at all. */
    val validateAssets: (PlatformAssetApi) -> Boolean = {
        it.turboAvailability.hasProfit() || it.binaryAvailability.hasProfit()
    }
}
