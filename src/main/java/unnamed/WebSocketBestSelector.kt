package unnamed

/**
 * Picks the platform's websocket address. [urls] is the setting: by default the system property
 * "platform.webSocketUrl" (comma-separated), which the tests and the start command point at the
 * stand-in server.
 */
class WebSocketBestSelector(
    private val urls: List<String> = System.getProperty(URL_PROPERTY).orEmpty().split(',').filter { it.isNotBlank() }
) {
    suspend fun awaitSelected(): Boolean = urls.isNotEmpty()

    suspend fun selectUrl(): String = urls.first()

    companion object {
        const val URL_PROPERTY = "platform.webSocketUrl"
    }
}
