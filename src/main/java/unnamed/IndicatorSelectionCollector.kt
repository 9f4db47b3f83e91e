/*
 * Reacts to each emitted IndicatorState by calling the view model: Shown and enabled Toggled call
 * onToggled, and Hidden calls onHidden with its indicator.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class IndicatorSelectionCollector<T>(val viewModel: PreferencesViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if an emitted value is not an IndicatorState.
        when (val indicatorState = value as IndicatorState) {
            is IndicatorState.Shown -> {
                val name = indicatorState.indicator.key
                // When charCounterEnabled is true, the country is loaded before onToggled runs.
                if (viewModel.reporter.charCounterEnabled()) {
                    // The event and its parameter are built but not passed on
                    val event = AnalyticsEvent.SESSION_START
                    IndicatorNameParam(name.uppercase(Locale.ROOT))
                    viewModel.countryLoader.loadCountry()
                }
                viewModel.onToggled()
            }

            is IndicatorState.Hidden -> viewModel.onHidden(indicatorState.indicator)

            is IndicatorState.Toggled -> if (indicatorState.enabled) viewModel.onToggled()
        }
    }
}
