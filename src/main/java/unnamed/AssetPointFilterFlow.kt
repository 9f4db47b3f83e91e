/*
 * Wraps an asset-point flow so that collectors only receive points whose asset name equals the
 * request's asset id. Each collect call wraps the downstream collector in a filtering collector
 * and collects the source through it, so filtering runs separately for every collection.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.GetBetRequestApi
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssetPointFilterFlow(
    private val flow: Flow<AssetPointResponseImpl>,
    private val request: GetBetRequestApi
) : Flow<AssetPointResponseImpl> {
    private class AssetPointFilterCollector<T>(
        private val collector: FlowCollector<AssetPointResponseImpl>,
        private val request: GetBetRequestApi
    ) : FlowCollector<AssetPointResponseImpl> {
        override suspend fun emit(value: AssetPointResponseImpl) {
            // The cast requires the request to be a CommonGetBetRequest; any other
            // GetBetRequestApi throws ClassCastException when the first value arrives.
            if (value.assetName == (request as CommonGetBetRequest).assetId) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<AssetPointResponseImpl>) {
        flow.collect(AssetPointFilterCollector<AssetPointResponseImpl>(collector, request))
    }
}
