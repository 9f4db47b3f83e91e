package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow that keeps its last value for new collectors until [onInit] clears it. */
class BufferFlow<T> : Flow<T> {
    private val values = MutableSharedFlow<T>(replay = 1)

    suspend fun emit(value: T) = values.emit(value)

    fun onInit() = values.resetReplayCache()

    override suspend fun collect(collector: FlowCollector<T>) = values.collect(collector)
}
