package unnamed

import android.webkit.CookieManager
import android.webkit.WebView

/**
 * Gives the deposit page's web view the signed-in session: the platform's session cookie for the deposit
 * page's host, set again on each page the web view moves to ([injectMembers]).
 */
class CustomizeDepositWebViewUseCase(
    private val sessionProvider: CiSessionProvider,
    private val urlsProvider: UrlsProvider,
) {
    val coroutineScope = CoroutineScopeProvider(AppScope.scope)

    fun customize(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        injectMembers()
    }

    fun injectMembers() {
        CookieManager.getInstance().setCookie(urlsProvider.depositUrl, "session=" + sessionProvider.tokenState?.value.orEmpty())
    }
}
