package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import kotlinx.coroutines.flow.Flow

// Pushes every chart entry point from the flow into the use case's state.
suspend fun initValueUpdates(
    loadChartUseCase: LoadChartUseCaseBase,
    entryPoints: Flow<CommonChartEntryPoint>
) {
    // Suspends until the flow completes; cancel the calling coroutine to stop updates.
    entryPoints.collect(
        ChartValueUpdateCollector(loadChartUseCase = loadChartUseCase)
    )
}
