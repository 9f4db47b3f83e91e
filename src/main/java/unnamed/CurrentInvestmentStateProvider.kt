package unnamed

import kotlinx.coroutines.flow.Flow

/** The parameters of the indicator the running investment uses. */
interface CurrentInvestmentStateProvider {
    fun getState(): Flow<IndicatorDetails?>
}
