package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** The read side of a [MutableEventStream]. */
class EventStream(events: SharedFlow<String>) : Flow<String> by events
