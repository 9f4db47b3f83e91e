package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A stream of events (permission keys) a view model sends; collectors read it through [asFlow]. */
class MutableEventStream(private val events: MutableSharedFlow<String>) {
    fun asFlow(): EventStream = EventStream(events.asSharedFlow())
}
