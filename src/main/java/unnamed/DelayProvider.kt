package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/** The robot's waits: a pause of some milliseconds, and the signal a bet's wait ends with. */
class DelayProvider {
    val betResponses = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    suspend fun waitFor(millis: Long) = delay(millis)
}
