/*
 * Loads the currency list from the repository with up to five attempts and doubling pauses,
 * appends an extra entry, and stores the list in app data. Each call to fetchCurrencies emits its
 * outcome into a replaying shared flow, so awaitFirstResult returns the latest outcome or suspends
 * until the first one.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.currency.models.CommonCurrencies
import com.api.core.backend.repositories.currency.models.CommonCurrency
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

abstract class CurrencyFetcher(
    val currencyRepository: CurrencyRepository,
    val appDataRepository: AppData,
    val reporter: AnalyticsReporter,
) : CurrencyFetcherContract {
    /**
     * Replay of one lets callers that subscribe after a fetch finishes still get its outcome.
     */
    val bufferFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    override suspend fun awaitFirstResult(): Boolean =
        bufferFlow.first()

    override suspend fun fetchCurrencies(): Boolean {
        val timeout = 4000.milliseconds
        var interval = 20.milliseconds
        val maxElapsedTime = Duration.INFINITE
        val startTime = System.currentTimeMillis()
        var counter = 0
        val maxCounter = 5

        // Retry with a doubling delay until success, the attempt limit, the delay cap or the time limit
        var result: CommonResult<CommonCurrencies> = currencyRepository.getCurrencies()
        counter++
        while (result !is ResultOk) {
            // With every call failing, the counter reaches 5 after pauses of 20, 40, 80 and 160
            // ms, so the attempt limit ends the loop before the interval nears 4000 ms.
            if (timeout <= interval || counter == maxCounter ||
                System.currentTimeMillis() - startTime > maxElapsedTime.inWholeMilliseconds
            ) {
                // When retries run out, the repository's last error is replaced, so the report
                // logs this generic server error instead.
                result = ResultError(CommonError.OurServerError())
                break
            }
            delay(interval)
            interval *= 2
            result = currencyRepository.getCurrencies()
            counter++
        }

        if (result is ResultOk) {
            val currencies = result.value
            // The returned list is changed in place before it is stored.
            currencies.currency.add(
                CommonCurrency(-1, "DEMO", "\u0110", 0, 0)
            )
            appDataRepository.onInit.value = currencies

            bufferFlow.emit(true)
            return true
        }
        if (result is ResultError) {
            reporter.log(result.error, "Error in get currency requests")
        }
        bufferFlow.emit(false)
        return false
    }
}
