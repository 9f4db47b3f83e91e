package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/** Open assets first, then the higher turbo profit first. */
class AssetOrdering : Comparator<PlatformAssetApi> {
    override fun compare(a: PlatformAssetApi, b: PlatformAssetApi): Int =
        compareBy<PlatformAssetApi>({ !it.isAvailable }, { -(it.turboAvailability.profit ?: 0) }).compare(a, b)
}
