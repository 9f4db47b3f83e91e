package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the Scarlet websocket to a chosen address (over OkHttp, the [interceptor] giving its
 * handshake the app's headers); [scarletApi] talks through it.
 */
class ScarletClientProvider(
    interceptor: OriginHeaderInterceptor,
    messageAdapterFactoryProvider: MessageAdapterFactoryProvider = MessageAdapterFactoryProvider(),
) : ScarletWebSocketClient<ScarletApi.Service>(interceptor, messageAdapterFactoryProvider) {
    private val service = MutableStateFlow<ScarletApi.Service?>(null)

    val scarletApi: Lazy<ScarletApi> = lazy { ScarletApi(service) }

    fun createClient(url: String, lifecycleRegistry: LifecycleRegistry) {
        connect(url, lifecycleRegistry.registry)
        val created = checkNotNull(state.value).create(ScarletApi.Service::class.java)
        scarletApi.value.observe(created)
        service.value = created
    }
}
