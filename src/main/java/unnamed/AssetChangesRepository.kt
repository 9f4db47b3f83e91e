/*
 * Builds one stream of asset-list updates by opening two subscriptions on the same
 * "instruments/list" channel, one driven by the first state's flow and one by the second state's
 * flow. It merges them and passes the merged flow to the subscription client.
 */
package unnamed

import com.welmefen.core.backend.data_sources.AssetsAllAssetsTypeToken1
import com.welmefen.core.backend.data_sources.AssetsAllAssetsTypeToken2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge

class AssetChangesRepository(
    private val assetsDataSource: AssetsDataSource,
    safeRequestsApi: SafeRequestsApi
) : BaseRepository(safeRequestsApi) {
    fun subscribeToAssetChanges(): AssetChangesFlow = with(assetsDataSource) {
        val accessToken = firstState.value.flow
        // When secondState holds null, the second subscription gets an empty flow rather than
        // failing.
        val accountId = secondState.value?.flow ?: emptyFlow()
        val flows = arrayOf<Flow<*>>(
            subscribe("instruments/list", AssetsAllAssetsTypeToken1(), accessToken),
            subscribe("instruments/list", AssetsAllAssetsTypeToken2(), accountId)
        )
        val f = subscriptionClient.executeFlow(merge(*flows))
        AssetChangesFlow(f)
    }
}
