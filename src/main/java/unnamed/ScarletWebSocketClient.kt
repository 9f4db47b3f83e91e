package unnamed

import com.google.gson.GsonBuilder
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Abstract class that implements the [WebSocketClient] interface by using the Scarlet
 * library.
 * Each call to [connect] builds a new Scarlet instance and publishes it through [state].
 */
abstract class ScarletWebSocketClient<WsApi : Any>(
    val interceptor: OriginHeaderInterceptor,
    val messageAdapterFactoryProvider: MessageAdapterFactoryProvider
) : WebSocketClient<WsApi> {

    /**
     * Null until the first connect; each connect replaces the value, so collectors only ever see
     * the latest Scarlet instance.
     */
    val state = MutableStateFlow<Scarlet?>(null)

    final override fun connect(url: String, registry: LifecycleRegistry) {
        state.value = Scarlet.Builder().webSocketFactory(
            OkHttpClientFactory.create(interceptor).newWebSocketFactory(url)
        )
            .lifecycle(registry)
            .apply {
                // serializeNulls makes Gson write null fields explicitly instead of omitting them
                // from outgoing messages.
                addMessageAdapterFactory(messageAdapterFactoryProvider.provide(GsonBuilder().serializeNulls().create()))
                addStreamAdapterFactory(StreamAdapterFactory())
            }
            .build()
    }
}
