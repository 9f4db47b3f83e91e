/*
 * Adapts the shared asset manager: preparation delegates to the inherited processAssets routine,
 * validation runs AssetValidator over the list, and common assets are ordered by AssetOrdering.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

class AssetPrepProcessor(
    appDataRepository: AppData,
    cryptoEnablementProviderApi: CryptoEnablementProvider,
) : AssetsManager(
    appDataRepository,
    cryptoEnablementProviderApi
) {

    override suspend fun prepareAssets(
        assets: List<PlatformAssetApi>
    ): List<PlatformAssetApi> {
        return processAssets(assets)
    }

    override fun validateAssets(asset: MutableList<PlatformAssetApi>): List<PlatformAssetApi> {
        AssetListUtils.checkAll(asset, AssetValidator.validateAssets)
        // Returns the same list instance it received, not a copy.
        return asset
    }

    override fun buildCommonAssets(list: MutableList<PlatformAssetApi>): List<PlatformAssetApi> {
        // Sorts in place
        if(list.size > 1)
            list.sortWith(AssetOrdering())

        return list
    }

}
