package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's open bet's progress. */
interface InvestmentProgressDataProviderBaseApi {
    fun progress(): Flow<TradingProgress>
}
