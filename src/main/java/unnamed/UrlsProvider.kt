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
    val privacyPolicyUrl: String
        get() = scheme + host + "/privacy-policy?legal=true"

    /** The script the app runs in the privacy policy's page. */
    fun getPrivacyPolicyScriptUrl(): String = scheme + host + "/v1/scripts/privacy-policy.js"

    /** The knowledge base's site. */
    fun knowledgeBaseUrl(): String = scheme + host + "/en/faq"

    /** The platform's asset page (chart and indicators of the chosen asset). */
    val pageUrl: String
        get() = scheme + host + "/en/assets"

    /** The platform's deposit page (see [PreloadedWebView]) and withdrawal page. */
    val depositUrl: String
        get() = url() + "/en/deposit"

    val withdrawalUrl: String
        get() = url() + "/en/withdrawal"

    /** The user agent's part that tells the platform's pages they are in the app. */
    fun viewModelFactory(): String = " acmetrade native"

    // The platform's other pages and scripts, as ServiceUrls gives them
    val brokerDomain: String get() = host
    val tradeDomain: String get() = host
    val cookieDomain: String get() = ".$host"
    val homeUrl: String get() = url()
    val tradeUrl: String get() = realUrl()
    val demoTradeUrl: String get() = demoUrl()
    val settingsUrl: String get() = url() + "/en/settings"
    val domainFromSettings: String get() = settingsUrl.split('/').takeLast(2).joinToString("/")
    val termsUrl: String get() = url() + "/terms?legal=true"
    val agreementUrl: String get() = url() + "/documents/en/Service_Agreement_QTX.pdf"
    val userAgreementUrl: String get() = agreementUrl
    val serviceAgreementUrl: String get() = agreementUrl
    val scriptUrl: String get() = getPrivacyPolicyScriptUrl()
    val fallbackScriptUrl: String get() = scriptUrl
    val legacyScriptUrl: String get() = scriptUrl
    val mirrorScriptUrl: String get() = scriptUrl
    val emptyValue: String get() = ""
    suspend fun getOauthUrl(): String = url() + "/oauth/"
}
