package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/** Takes the asset lists the platform sends and shapes them for the app. */
interface AssetsProvider {
    suspend fun handlePlatformAssets(assets: List<PlatformAssetApi>)

    /** May change and return the list it is given. */
    fun validateAssets(asset: MutableList<PlatformAssetApi>): List<PlatformAssetApi>

    fun processAssets(assets: List<PlatformAssetApi>): List<PlatformAssetApi> =
        validateAssets(assets.toMutableList())
}
