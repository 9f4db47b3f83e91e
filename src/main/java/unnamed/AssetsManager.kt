/*
 * Holds the raw and processed asset lists as state flows and mirrors each into AppData.
 * handlePlatformAssets publishes the raw list, drops crypto-group assets when the common config
 * disables crypto, then runs the subclass's prepareAssets and buildCommonAssets to produce the
 * common list. AssetsResetCollector clears both flows whenever the analytics flow emits. The
 * mirroring collectors start in init, so each later value of either flow reaches AppData.
 */
package unnamed

import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.assets.models.CommonAssets
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Collections

abstract class AssetsManager(
    val appData: AppData,
    val cryptoEnablementProvider: CryptoEnablementProvider,
) : AssetsProvider {

    /**
     * Raw list as last received; each value reaches appData.platformAssetsState wrapped in a
     * synchronized list.
     */
    val platformAssets = MutableStateFlow<List<PlatformAssetApi>>(emptyList())
    val commonAssets = MutableStateFlow<List<PlatformAssetApi>>(emptyList())


     init {
        val scope = BackgroundScope.INSTANCE
        platformAssets.onEach { platformAssetsState ->
            appData.platformAssetsState.value = Collections.synchronizedList(platformAssetsState)
        }.launchIn(scope)

        // The common list is always published with an empty second list.
        commonAssets.onEach { commonAssetsState ->
            appData.commonAssetsState.value = CommonAssets(
                Collections.synchronizedList(commonAssetsState),
                emptyList(),
            )
        }.launchIn(scope)

        // Every emission resets both asset lists
        scope.launch(Dispatchers.Main) {
            appData.analytics.collect(AssetsResetCollector(this@AssetsManager))
        }
    }


    final override suspend fun handlePlatformAssets(assets: List<PlatformAssetApi>) {
        val sortedAssets = assets.toMutableList()
        platformAssets.value = sortedAssets

        // Filtering works on a copy, so the list published as platformAssets is never the
        // receiver.
        val filtered = sortedAssets.toMutableList().filterCryptoAssets()
        val prepared = prepareAssets(filtered)
        val common = buildCommonAssets(prepared.toMutableList())
        commonAssets.value = common
    }

    abstract fun buildCommonAssets(assets: MutableList<PlatformAssetApi>): List<PlatformAssetApi>

    abstract suspend fun prepareAssets(assets: List<PlatformAssetApi>): List<PlatformAssetApi>

    private suspend fun MutableList<PlatformAssetApi>.filterCryptoAssets(): List<PlatformAssetApi> {
        // Suspends until commonConfig yields a value, and only that first value is used.
        val commonConfig: CommonConfig = appData.commonConfig.first()
        return if (cryptoEnablementProvider.isCryptoEnabled(commonConfig)) {
            this
        } else {
            // Hidden crypto assets are kept in cryptoAssetsState, then removed from a copy by
            // equality.
            appData.cryptoAssetsState.value = this.filter { it.assetGroup == PlatformAssetApi.AssetGroup.Crypto }
            this.toMutableList().apply {
                removeAll(appData.cryptoAssetsState.value.toSet())
            }
        }
    }
}
