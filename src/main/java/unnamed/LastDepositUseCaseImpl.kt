package unnamed

import com.api.core.backend.domain.models.resultModels.unwrap
import com.welmefen.core.backend.modelsResponse.Deposit
import com.welmefen.core.backend.modelsResponse.DepositHistoryResponse
import com.welmefen.core.backend.modelsResponse.DepositStatus
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastDepositUseCaseImpl(
    private val userDataSource: DepositDataSource,
    preferencesRepository: PreferencesRepository,
) : BaseUseCase<String>(preferencesRepository) {

    private val lastDepositKey = PreferenceKeys.stringKey("last_deposit_in_history")
    private val jsonConverter = JsonConverter()

    override val key get() = lastDepositKey

    /**
     * Each collector re-collects the stored preference and gets its own parsed values.
     */
    val depositFlow: Flow<Deposit?> = DepositFlow(getPreferences())

    // Получение последнего ожидающего платежа из истории
    suspend fun fetchLastPendingDeposit(): Deposit? {
        val result = userDataSource.fetchDeposits()
        // A null result, or missing data or history, ends in null rather than an empty pick.
        val historyResponse = result.unwrap() as SuccessResult<DepositHistoryResponse>?
        val history = historyResponse?.data?.history ?: return null

        return history
            .sortedWith(PendingDepositComparator())
            .firstOrNull { it.status == DepositStatus.Pending }
    }

    // Сохранение последнего депозита
    suspend fun saveLastDeposit(deposit: Deposit) {
        // Stored as JSON under lastDepositKey, which depositFlow reads back and parses.
        savePersistent { jsonConverter.toJson(deposit) }
        Objects.toString(deposit)
    }

    // Получение последнего успешного депозита
    suspend fun fetchLastSuccessDeposit(): Deposit? {
        val result = userDataSource.fetchDeposits()
        val historyResponse = result.unwrap() as SuccessResult<DepositHistoryResponse>?
        val history = historyResponse?.data?.history ?: return null

        return history
            .sortedWith(SuccessDepositComparator())
            .firstOrNull { it.status == DepositStatus.Success }
    }

    // Maps the stored JSON to a deposit; a missing or unparsable value becomes null
    private inner class DepositFlow(
        private val upstream: Flow<String?>
    ) : Flow<Deposit?> {
        override suspend fun collect(collector: FlowCollector<Deposit?>) {
            upstream.collect { json ->
                val deposit = json?.let {
                    runCatching {
                        jsonConverter.fromJson(Deposit::class.java, it)
                    }.getOrNull()
                }

                collector.emit(deposit)
            }
        }
    }

    /**
     * Orders by server time, newest first, so the pick below is the latest pending deposit. The
     * sort is stable, so equal times keep history order.
     */
    private class PendingDepositComparator : Comparator<Deposit> {
        override fun compare(first: Deposit, second: Deposit): Int {
            return compareValues(second.serverTimeMs, first.serverTimeMs)
        }
    }

    /**
     * Same newest-first order, so the latest successful deposit is returned.
     */
    private class SuccessDepositComparator : Comparator<Deposit> {
        override fun compare(first: Deposit, second: Deposit): Int {
            return compareValues(second.serverTimeMs, first.serverTimeMs)
        }
    }
}
