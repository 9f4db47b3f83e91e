package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class SelectIndicatorUseCaseBase(
    private val appData: AppData,
    private val indicatorUseCase: CurrentIndicatorPreference,
) : SelectIndicatorUseCase {
    /**
     * With no replay, events emitted while nobody collects are lost, and emit suspends until every
     * subscriber takes each one.
     */
    private val eventEmitter = MutableSharedFlow<IndicatorState>()
    override val betHistory: SharedFlow<IndicatorState> = eventEmitter.asSharedFlow()

    override suspend fun selectIndicator(indicator: Indicator, selected: Boolean) {
        // Re-selecting the current indicator is checked first, so it emits Toggled even for a PRO
        // indicator without premium.
        when {
            // Last selected on is selected again.
            !indicatorWasChanged(indicator) -> eventEmitter.emit(IndicatorState.Toggled(
                selected,
                indicator
            ))

            // Non premium user is trying to select a PRO indicator.
            (!appData.signalEnabled.value && indicator.availability == Availability.PRO) -> eventEmitter.emit(IndicatorState.Hidden(indicator))

            // Everything is valid and the user is change the indicator now.
            else -> {
                indicatorUseCase.selectIndicator(IndicatorSelection(indicator.key))
                eventEmitter.emit(IndicatorState.Shown(indicator))
            }
        }
    }

    /**
     * Uses only the first value of selectedIdFlow, the selection at call time.
     */
    private suspend fun indicatorWasChanged(indicator: Indicator): Boolean =
        indicatorUseCase.indicatorNamesFlow()
            .first() != indicator.key
}
