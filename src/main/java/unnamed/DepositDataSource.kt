package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.welmefen.core.backend.modelsResponse.TransactionsResponse

/**
 * The signed-in account's balances history on the platform, whose deposits [TransactionsResponse]
 * reads; the HTTP service must carry the platform session of a sign-in.
 */
internal class DepositDataSource(
    private val platformHttpService: PlatformHttpService,
    private val fullPathsProvider: FullPathsProvider,
    private val safeRequestsApi: SafeRequestsApi
) {
    suspend fun fetchDeposits(): CommonResult<TransactionsResponse> = safeRequestsApi.tryOrNull {
        platformHttpService.balancesHistory(fullPathsProvider.balancesHistoryUrl)
    }
}
