/*
 * Receives chart entry points from a flow and copies each point's time, numeric value and active
 * id into the chart and active-id state held by the load-chart use case.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import kotlinx.coroutines.flow.FlowCollector

class ChartValueUpdateCollector(
    private val loadChartUseCase: LoadChartUseCaseBase
) : FlowCollector<CommonChartEntryPoint> {

    override suspend fun emit(value: CommonChartEntryPoint) {
        loadChartUseCase.chartState.setTimeMillis(value.timeMillis)
        loadChartUseCase.chartState.setValueDouble(value.valueDouble)
        loadChartUseCase.activeIdState.setActiveId(value.activeId)
    }
}
