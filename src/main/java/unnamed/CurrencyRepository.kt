package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.currency.models.CommonCurrencies

/** The platform's currencies (signs and minimum deals), read from its currencies API. */
class CurrencyRepository(
    private val platformHttpService: PlatformHttpService,
    private val fullPathsProvider: FullPathsProvider,
    private val safeRequestsApi: SafeRequestsApi
) {
    suspend fun getCurrencies(): CommonResult<CommonCurrencies> = safeRequestsApi.tryOrNullWithErrorDefault {
        platformHttpService.currencies(fullPathsProvider.currenciesUrl).toDomainModel()
    }
}
