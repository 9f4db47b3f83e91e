package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher background work runs on; tests put a test dispatcher in its place. */
object MNbtvd4amLl6rQpyuOzZ {
    var dyMQ8owH71Dpoe0vKYtO6K: CoroutineDispatcher = Dispatchers.IO
}
