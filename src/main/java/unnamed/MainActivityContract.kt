package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import com.base.app.services.WebSocketService

interface MainActivityContract {
    val activity: MainActivity
    val activityLifecycleScope: LifecycleCoroutineScope

    /** Called by the websocket service once it runs, so the activity's parts can use it. */
    fun injectMembers(service: WebSocketService)

    fun stopWebSocketService()
}
