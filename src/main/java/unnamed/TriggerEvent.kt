package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** An event without a value: each [trigger] reaches the collectors of [events]. */
class TriggerEvent {
    private val triggers = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: Flow<Unit> = triggers

    fun trigger() {
        triggers.tryEmit(Unit)
    }
}
