package unnamed

/**
 * Where the app's servers are: a setting, read from the system property "app.api.url" (the app's
 * own API), a scheme, host and optional port such as http://127.0.0.1:8080. Tests and the start
 * command set it to the stand-in's address.
 */
object ServerAddresses {
    val apiBaseUrl: String
        get() = setting("app.api.url")

    private fun setting(name: String): String = System.getProperty(name) ?: error("$name is not set")
}
