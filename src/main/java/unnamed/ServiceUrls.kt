/*
 * Builds the app's service URLs and domains on each read from the current remote config in
 * appData, the platform.url system property and the default language. Config values come first,
 * and fixed fallbacks apply when the config or one of its fields is null. baseUrl joins the parts
 * together: the property overrides brokerDomain, and most page URLs add languageCode to baseUrl.
 */
package unnamed

class ServiceUrls(
    val appData: AppData,
    val languageList: LanguageList
) : UrlsProvider {

    override val host: String
        get() = appData.config.value?.mobileDomain ?: setting?.substringAfter("://") ?: "qxtrxhost.com"

    /**
     * Uses the config URL with its "/en/" segment localized if present, or else a path built from
     * baseUrl.
     */
    override val depositUrl: String
        get() = appData.config.value?.depositUrl?.localizeUrl() ?: "$baseUrl/$languageCode/deposit"

    override val withdrawalUrl: String
        get() = appData.config.value?.withdrawUrl?.localizeUrl() ?: "$baseUrl/$languageCode/withdrawal"

    override val scriptUrl
        get() = "https://api.scripthost.example/v1/scripts/quotex.js"

    // The setting platform.url (a stand-in's address in runs and tests) comes before the hosts
    val baseUrl: String
        get() = setting ?: "https://$brokerDomain"

    /**
     * Trailing slashes are trimmed so the "$baseUrl/..." joins never produce "//"; null when the
     * property is unset.
     */
    private val setting: String?
        get() = System.getProperty("platform.url")?.trimEnd('/')

    // Last two '/'-separated parts of the settings URL
    override val domainFromSettings: String
        get() =
            settingsUrl.split('/').takeLast(2).joinToString("/")

    override val agreementUrl: String
        get() = "$baseUrl/documents/en/Service_Agreement_QTX.pdf"

    override val fallbackScriptUrl
        get() = "https://api.scripthost.example/v1/scripts/quotex.js"

    /**
     * Built from baseUrl, so the platform.url property redirects it too.
     */
    override suspend fun getOauthUrl(): String = "${baseUrl}/oauth/"

    override val brokerDomain: String
        get() = appData.config.value?.domain ?: "qxbroker.com"

    override val tradeUrl: String
        get() = "$baseUrl/$languageCode/trade"

    override val settingsUrl: String
        get() = "$baseUrl/$languageCode/settings"

    override val legacyScriptUrl
        get() = "https://api.scripthost.example/v1/scripts/quotex.js"

    override val homeUrl: String
        get() = baseUrl

    override val termsUrl
        get() = "https://legal.example/terms?legal=true"

    override val tradeDomain: String
        get() = appData.config.value?.platformConfigDomain ?: "qx-trade.pro"

    override val userAgreementUrl: String
        get() = agreementUrl

    override val mirrorScriptUrl
        get() = "https://api.scripthost.example/v1/scripts/quotex.js"

    /**
     * Replaces every "/en/" occurrence; a string without one comes back unchanged.
     */
    fun String.localizeUrl(): String = replace("/en/", "/$languageCode/")

    override val serviceAgreementUrl: String
        get() = agreementUrl

    /**
     * The leading dot makes the fallback cookie domain cover subdomains of brokerDomain.
     */
    override val cookieDomain: String
        get() = appData.config.value?.cookiesDomain ?: ".$brokerDomain"

    // "vi" is used as "vt" in URL paths
    val languageCode: String
        get() = languageList.defaultValue().language.lowercase().let { language ->
            when (language) {
                "vi" -> "vt"
                else -> language
            }
        }

    override val privacyPolicyUrl
        get() = "https://legal.example/privacy-policy?legal=true"

    override val demoTradeUrl: String
        get() = "$baseUrl/$languageCode/demo-trade"

    override val emptyValue: String
        get() = ""
}
