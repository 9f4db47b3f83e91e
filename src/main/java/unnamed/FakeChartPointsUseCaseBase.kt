package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlin.random.Random

/**
 * The stub game's points: a value that moves by a random step every [intervalMillis], one series
 * for every collector (shared in [scope] while any collects).
 */
open class FakeChartPointsUseCaseBase(
    scope: CoroutineScope,
    private val random: Random = Random.Default,
    private val intervalMillis: Long = 1000L,
) {
    private val points = flow {
        var value = START_VALUE
        while (true) {
            emit(System.currentTimeMillis() to value)
            delay(intervalMillis)
            value += (random.nextDouble() - 0.5) * STEP
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    open fun loadChartPoints(activeId: String): Flow<CommonChartEntryPoint> = points.map { (timeMillis, value) ->
        CommonChartEntryPoint(activeId, timeMillis, value.toFloat(), value, timeMillis / 1000)
    }

    private companion object {
        const val START_VALUE = 100.0
        const val STEP = 0.5
    }
}
