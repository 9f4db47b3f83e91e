/*
 * Builds endpoint URLs by joining UrlsProvider's scheme, one of its hosts and a fixed path, with
 * no separator added. So a scheme "s" and host "h" give "sh/api/v1/currencies", and the scheme
 * must carry its own delimiter. Most paths use host, sign-in and sign-up use authHost, and touch
 * uses apiHost. Some getters reuse cachedBaseUrl, while baseUrl and passwordRecoveryUrl re-read
 * scheme and host on every access.
 */
package unnamed

class UrlProvider(
    val urlsProvider: UrlsProvider
) : FullPathsProvider {

    /**
     * Computed on first access and then fixed, so later changes in UrlsProvider values reach
     * baseUrl but not the URLs built from this.
     */
    private val cachedBaseUrl by lazy {
        urlsProvider.scheme + urlsProvider.host
    }

    /**
     * Points at the authHost sign-in API, not at a page on the main host.
     */
    override val loginUrl: String
        get() = signInUrl

    /**
     * Same value as passwordRecoveryUrl.
     */
    override val forgotPasswordUrl: String
        get() = passwordRecoveryUrl

    override val passwordRecoveryUrl: String
        get() = urlsProvider.scheme + urlsProvider.host + "/en/password-recovery"

    override val digestUrl: String
        get() = cachedBaseUrl + "/api/v1/cabinets/digest"

    override val balancesHistoryUrl: String
        get() = cachedBaseUrl + "/api/v1/cabinets/balances/history"

    override val currenciesUrl: String
        get() = cachedBaseUrl + "/api/v1/currencies"

    override val baseUrl: String
        get() = urlsProvider.scheme + urlsProvider.host

    override val logoutUrl: String
        get() = cachedBaseUrl + "/en/logout"

    override val settingsUrl: String
        get() = cachedBaseUrl + "/en/settings"

    override val signInUrl: String
        get() = urlsProvider.scheme + urlsProvider.authHost + "/api/v1/sign-in"

    override val signUpUrl: String
        get() = urlsProvider.scheme + urlsProvider.authHost + "/api/v1/sign-up"

    override val touchUrl: String
        get() = urlsProvider.scheme + urlsProvider.apiHost + "/api/v1/touch"
}
