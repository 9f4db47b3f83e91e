package unnamed

/**
 * Where the platform's pages and requests are: its hosts (with the port, if any) and the scheme
 * they are reached by. Sign-in goes to [authHost] and the touch request to [apiHost], both [host]
 * unless told otherwise.
 */
interface UrlsProvider {
    val host: String

    val authHost: String
        get() = host

    val apiHost: String
        get() = host

    val scheme: String
        get() = "https://"

    /** The platform's trading page for the demo account. */
    fun demoUrl(): String = scheme + host + "/en/demo-trade"

    /** The platform's trading page for the real account. */
    fun realUrl(): String = scheme + host + "/en/trade"
}
