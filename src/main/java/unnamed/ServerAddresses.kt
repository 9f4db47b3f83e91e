package unnamed

/**
 * Where the app's servers are: settings, read from system properties, each a scheme, host and
 * optional port such as http://127.0.0.1:8080: "app.api.url" (the app's own API) and
 * "platform.url" (the trading platform's HTTP side, whose [scheme] and [host] this gives as a
 * [UrlsProvider]), and "platform.webSocketUrl" (the platform's websocket addresses, comma-separated,
 * none when unset). Tests and the start command set them to the stand-in's addresses.
 */
object ServerAddresses : UrlsProvider {
    val apiBaseUrl: String
        get() = setting("app.api.url")

    val platformBaseUrl: String
        get() = setting("platform.url")

    val platformWebSocketUrls: List<String>
        get() = System.getProperty("platform.webSocketUrl").orEmpty().split(',').filter { it.isNotBlank() }

    override val host: String
        get() = platformBaseUrl.substringAfter("://").trimEnd('/')

    override val scheme: String
        get() = platformBaseUrl.substringBefore("://") + "://"

    private fun setting(name: String): String = System.getProperty(name) ?: error("$name is not set")
}
