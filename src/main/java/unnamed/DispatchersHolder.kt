package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's updaters launch on. */
object DispatchersHolder {
    val main: CoroutineDispatcher get() = Dispatchers.Main
}
