package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events the sign-in screen follows: a request to refresh what it shows. */
class EventsFlowsProvider2 {
    val refreshRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
