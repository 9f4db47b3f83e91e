/*
 * Re-emits each flow value here as the remaining percent of request total.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitProgress(flow: Flow<Int>, controller: TradingNotificationController) =
    flow.collect(TradingProgressCollector(this, controller))
