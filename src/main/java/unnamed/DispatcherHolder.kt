package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher view models' background work runs on. */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
