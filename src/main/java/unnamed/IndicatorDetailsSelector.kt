package unnamed

import kotlinx.coroutines.flow.Flow

/** The indicator whose details are open, as the details screen pages through the list. */
interface IndicatorDetailsSelector {
    suspend fun selectIndicatorDetails(indicator: Indicator)

    val selectedIndicatorDetails: Flow<Indicator>
}
