package unnamed

/**
 * Where the app's servers are: a setting, read from the system properties "app.api.url" (the app's
 * own API) and "app.platform.url" (the trading platform), each a scheme, host and optional port
 * such as http://127.0.0.1:8080. Tests and the start command set them to the stand-in's addresses.
 */
object ServerAddresses {
    val apiBaseUrl: String
        get() = setting("app.api.url")

    val platformBaseUrl: String
        get() = setting("app.platform.url")

    private fun setting(name: String): String = System.getProperty(name) ?: error("$name is not set")
}
