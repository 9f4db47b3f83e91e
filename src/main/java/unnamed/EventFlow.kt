package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A flow of events set from plain code ([setFlowValue]); it takes values once registered. */
class EventFlow(config: EventFlowConfig) {
    private val values = MutableSharedFlow<Any?>(config.replay, config.extraBufferCapacity)

    val flow: SharedFlow<Any?> = values

    var registered = false
        private set

    fun register() {
        registered = true
    }

    fun setFlowValue(value: Any?) {
        if (registered) values.tryEmit(value)
    }
}

fun createEventFlow(config: EventFlowConfig) = EventFlow(config)
