/*
 * Collects a chart-result flow in the caller's scope and hands each emission to a new
 * ChartFlowCollector bound to the fragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class InitChartFlowCollectorsInnerLaunch(
    private val flow: Flow<ChartResult>,
    private val fragment: RobotInvestmentPart
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled.
        flow.collect(
            collector = ChartFlowCollector(
                scope = scope,
                fragment = fragment
            )
        )
    }
}
