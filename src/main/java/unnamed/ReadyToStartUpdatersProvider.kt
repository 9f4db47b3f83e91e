package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Tells the data updaters that the connection is ready. */
class ReadyToStartUpdatersProvider {
    val ready = MutableStateFlow(false)

    suspend fun setReady() {
        ready.value = true
    }
}
