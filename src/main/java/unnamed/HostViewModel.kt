package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The tabs' host view model: [logOut] signs the user out through the activity's [logout]. */
class HostViewModel(private val logout: MainActivityContract) {
    suspend fun logOut() = withContext(Dispatchers.Main) { logout.stopWebSocketService() }
}
