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

    /** The platform's address. */
    fun url(): String = scheme + host

    /** The platform's trading page for the demo account. */
    fun demoUrl(): String = scheme + host + "/en/demo-trade"

    /** The platform's trading page for the real account. */
    fun realUrl(): String = scheme + host + "/en/trade"

    /** The privacy policy's page. */
    fun getPrivacyPolicyUrl(): String = scheme + host + "/privacy-policy?legal=true"

    /** The script the app runs in the privacy policy's page. */
    fun getPrivacyPolicyScriptUrl(): String = scheme + host + "/v1/scripts/privacy-policy.js"

    /** The knowledge base's site. */
    fun knowledgeBaseUrl(): String = scheme + host + "/en/faq"

    /** The platform's asset page (chart and indicators of the chosen asset). */
    val pageUrl: String
        get() = scheme + host + "/en/assets"
}
