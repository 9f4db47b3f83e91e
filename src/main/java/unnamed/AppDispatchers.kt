package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher background work runs on; tests put a test dispatcher in its place. */
object AppDispatchers {
    var io: CoroutineDispatcher = Dispatchers.IO
}
