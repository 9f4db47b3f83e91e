package unnamed

import com.google.gson.JsonParser
import com.tinder.scarlet.Message
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull

/**
 * The platform's websocket, socket.io over engine.io: the server opens with 0{...}, events go
 * both ways as 42["name",payload], "2" is a ping. [connect] gives every event as a
 * [LifecycleEvent], beginning with [OPEN] once the server has opened; the server's pings come as
 * [PING] events, which the signed-in session answers.
 */
class ScarletApi(private val service: MutableStateFlow<Service?>) {

    interface Service {
        @Receive
        fun observeEvents(): Stream<WebSocket.Event>

        @Send
        fun sendText(text: String): Boolean
    }

    private val opened = MutableStateFlow(false)

    /** Every event of the current socket, read once as it arrives, whoever collects it. */
    private val events = MutableSharedFlow<LifecycleEvent>(extraBufferCapacity = 256)

    private var observing: Stream.Disposable? = null

    /**
     * Starts reading [service]'s events at once, before its socket can receive any, so no early
     * answer is lost to a collector that subscribes later.
     */
    fun observe(service: Service) {
        observing?.dispose()
        observing = service.observeEvents().start(object : Stream.Observer<WebSocket.Event> {
            override fun onNext(data: WebSocket.Event) {
                read(data)?.let { events.tryEmit(it) }
            }

            override fun onError(throwable: Throwable) {}

            override fun onComplete() {}
        })
    }

    fun connect(): Flow<LifecycleEvent> = merge(opened.filter { it }.map { LifecycleEvent(OPEN, JsonNull) }, events)

    fun send(message: String): Boolean = service.value?.sendText(message) ?: false

    fun sendRaw(message: String): Boolean = send(message)

    private fun read(event: WebSocket.Event): LifecycleEvent? {
        if (event is WebSocket.Event.OnConnectionClosed || event is WebSocket.Event.OnConnectionFailed) {
            opened.value = false
            return null
        }
        val text = ((event as? WebSocket.Event.OnMessageReceived)?.message as? Message.Text)?.value ?: return null
        val code = text.takeWhile { it.isDigit() }
        val body = text.substring(code.length)
        return when {
            code == "0" -> null.also { opened.value = true }
            code == "2" -> LifecycleEvent(PING, JsonNull)
            body.startsWith("[") -> runCatching {
                val array = JsonParser.parseString(body).asJsonArray
                val value = if (array.size() > 1) Json.parseToJsonElement(array[1].toString()) else JsonNull
                LifecycleEvent(array[0].asString, value)
            }.getOrNull()
            else -> null
        }
    }

    companion object {
        const val OPEN = "open"
        const val PING = "2"
    }
}
