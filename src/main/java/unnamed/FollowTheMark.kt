package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The tab switches the user made, in order, for whoever follows them. */
object FollowTheMark {
    private val reported = MutableSharedFlow<FollowTheMarkTabEvent>(replay = 16)

    val events: SharedFlow<FollowTheMarkTabEvent> = reported

    fun report(event: FollowTheMarkTabEvent) {
        reported.tryEmit(event)
    }
}
