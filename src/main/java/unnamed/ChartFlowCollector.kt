/*
 * Forwards the candles of each successful chart result to the fragment's line-chart use case, with
 * the currency taken from its cached candles provider.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ChartFlowCollector(
    private val scope: CoroutineScope,
    private val fragment: RobotInvestmentPart
) : FlowCollector<ChartResult> {

    override suspend fun emit(value: ChartResult) {
        // Results other than Success are ignored, so the chart keeps its last data; robotEvents
        // must be non-null here, or the !! throws.
        when (value) {
            is ChartResult.Success -> {
                fragment.initLineChartUseCase.update(
                    candles = value.candles,
                    currencyIso = fragment.robotEvents!!.cachedCandlesProvider.get()
                )
            }

            else -> {}
        }
    }
}
