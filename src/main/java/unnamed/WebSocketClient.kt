package unnamed

import com.tinder.scarlet.lifecycle.LifecycleRegistry

/** Opens a websocket of the service [WsApi] to an address, for as long as the registry says. */
interface WebSocketClient<WsApi : Any> {
    fun connect(url: String, registry: LifecycleRegistry)
}
