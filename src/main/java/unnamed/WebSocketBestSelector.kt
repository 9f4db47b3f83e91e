package unnamed

/**
 * Picks the platform's websocket address among [urls], by default the setting
 * [ServerAddresses.platformWebSocketUrls].
 */
class WebSocketBestSelector(
    private val urls: List<String> = ServerAddresses.platformWebSocketUrls
) {
    suspend fun awaitSelected(): Boolean = urls.isNotEmpty()

    suspend fun selectUrl(): String = urls.first()
}
