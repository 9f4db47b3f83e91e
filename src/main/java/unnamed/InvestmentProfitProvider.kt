package unnamed

import kotlinx.coroutines.flow.Flow

/** The run's profit as the investment card shows it. */
interface InvestmentProfitProvider {
    fun profit(): Flow<BalanceInfo?>
}
