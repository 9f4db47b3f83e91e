/*
 * Tracks which indicator's details are selected by storing its position in the provider's list and
 * turning that position back into an indicator whenever the list or the position changes.
 * Selecting reads the list once, through IndicatorIndexFlow, to find the position by key.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class IndicatorDetailsSelectionProviderBase(private val robotIndicatorProvider: RobotIndicatorProvider) :
    IndicatorDetailsSelector {
    // Index of the selected indicator in the provider's indicator list
    private val state: MutableStateFlow<Int> =
        MutableStateFlow(0)

    override suspend fun selectIndicatorDetails(indicator: Indicator) {
        // Only the first list snapshot is read; if no entry shares the key, -1 is stored, and the
        // output flow then stays silent until another selection, because getOrNull(-1) yields
        // null.
        state.value = IndicatorIndexFlow(robotIndicatorProvider.indicatorsFlow, indicator).first()
    }

    /**
     * Selection is kept by position, so a reordered list makes this emit whatever indicator now
     * sits at that index.
     */
    override val selectedIndicatorDetails: Flow<Indicator> =
        state.combine(robotIndicatorProvider.indicatorsFlow) { index, list ->
            list.getOrNull(index)?.indicator
        }
            .filterNotNull()
            .distinctUntilChanged()
}

private class IndicatorIndexFlow(
    private val upstream: Flow<List<IndicatorWithParams>>,
    private val indicator: Indicator
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IndicatorIndexFlowCollector(collector, indicator))
    }

    private class IndicatorIndexFlowCollector(
        private val downstream: FlowCollector<Int>,
        private val indicator: Indicator
    ) : FlowCollector<List<IndicatorWithParams>> {
        // Emits the position of the indicator with the same id, or -1 if there is none
        override suspend fun emit(value: List<IndicatorWithParams>) {
            // When several entries share a key, indexOfFirst returns the earliest one.
            downstream.emit(value.indexOfFirst { it.indicator.key == indicator.key })
        }
    }
}
