package unnamed

import kotlinx.coroutines.flow.Flow

/** The amount the robot invests. */
interface InvestmentAmountProvider {
    fun amount(): Flow<CurrencyNumber>
}
