package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** Chooses the indicator the robot trades by and tells what came of each choice. */
interface SelectIndicatorUseCase {
    /** What each choice did: shown (chosen), hidden (PRO without premium) or toggled (chosen again). */
    val betHistory: SharedFlow<IndicatorState>

    suspend fun selectIndicator(indicator: Indicator, selected: Boolean)
}
