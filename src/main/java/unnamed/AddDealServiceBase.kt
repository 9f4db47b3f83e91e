/*
 * Implements the trading data source by forwarding each add-deal request unchanged to the injected
 * CoreApi and returning its response, while prepare does nothing.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.AddDealRequest
import com.api.core.backend.domain.models.responseModels.DefaultResponse

internal abstract class AddDealServiceBase(
    private val ourSideHttpService: CoreApi,
) : TradingDataSource {
    override suspend fun addDeal(request: AddDealRequest): DefaultResponse =
        ourSideHttpService.addDeal(request)

    override fun prepare() {}
}
