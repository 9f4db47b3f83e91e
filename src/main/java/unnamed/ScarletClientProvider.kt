package unnamed

import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

/** Builds the Scarlet websocket to a chosen address; [scarletApi] talks through it. */
class ScarletClientProvider(private val okHttpClient: OkHttpClient = OkHttpClient()) {
    private val service = MutableStateFlow<ScarletApi.Service?>(null)

    val scarletApi: Lazy<ScarletApi> = lazy { ScarletApi(service) }

    fun createClient(url: String, lifecycleRegistry: LifecycleRegistry) {
        val created = Scarlet.Builder()
            .webSocketFactory(okHttpClient.newWebSocketFactory(url))
            .lifecycle(lifecycleRegistry.registry)
            .build()
            .create(ScarletApi.Service::class.java)
        scarletApi.value.observe(created)
        service.value = created
    }
}
