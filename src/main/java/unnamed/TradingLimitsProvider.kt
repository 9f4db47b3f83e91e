package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's two trading limits as the investment card shows them. */
interface TradingLimitsProvider {
    fun limits(): Flow<PendingUpdate?>

    fun secondLimits(): Flow<PendingUpdate?>
}
