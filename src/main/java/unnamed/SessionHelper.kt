package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Session helpers: [refresh] announces that a session's holder is to be refreshed ([refreshes]). */
object SessionHelper {
    val refreshes = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun refresh(holder: Any?) {
        refreshes.tryEmit(holder)
    }
}
