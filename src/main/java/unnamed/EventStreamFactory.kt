package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Makes the view models' event streams. */
object EventStreamFactory {
    /** A stream replaying [replay] events to new collectors and holding [extraBufferCapacity] more unsent. */
    fun create(replay: Int, extraBufferCapacity: Int): MutableEventStream =
        MutableEventStream(MutableSharedFlow(replay, extraBufferCapacity))
}
