package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The chart's latest point: its time in ms and its value, each null until set. */
class ChartPointState {
    private val time = MutableStateFlow<Long?>(null)
    private val value = MutableStateFlow<Double?>(null)

    val timeMillis: StateFlow<Long?> = time.asStateFlow()
    val valueDouble: StateFlow<Double?> = value.asStateFlow()

    fun setTimeMillis(timeMillis: Long) {
        time.value = timeMillis
    }

    fun setValueDouble(valueDouble: Double) {
        value.value = valueDouble
    }
}
