/*
 * Keeps a WebView loaded with the deposit page and lets a caller take it over for another URL.
 * resume() creates or reuses it, attaches the deposit clients and loads the stored url, while
 * preload() swaps in the caller's url and clients and marks that url pending. While a url is
 * pending, clear() keeps the WebView, and otherwise it blanks and drops it.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PreloadedWebView(
    private val context: Context,
    private val customizeDepositWebViewUseCase: CustomizeDepositWebViewUseCase,
    private val webViewCustomizer: WebViewConfig,
    private val depositWebViewClient: DepositRequestBase,
    private val depositWebChromeClient: DepositWebChromeClient,
    private val urlsProvider: UrlsProvider
) : PreloadedWebViewUseCase {

    private val coroutineScope: CoroutineScopeProvider = customizeDepositWebViewUseCase.coroutineScope
    /**
     * Set by preload() and cleared only by resume(); while set, setPreloaded() just stores url and
     * reload() loads this instead.
     */
    private var pendingUrl: String? = null
    private var urlFlowJob: CoroutineScope? = null
    private var webView: WebView? = null
    // The deposit page, until cleared
    private var url: String? = urlsProvider.depositUrl

    override fun resume() {
        pendingUrl = null
        url?.let {
            setPreloaded(it, true)
        }
    }

    override fun clear() {
        setPreloaded(null, false)
    }

    override fun preload(url: String, webViewClient: ErrorReportingWebViewClient, webChromeClient: WebChromeClientImpl) {
        // preload() needs a WebView made by resume(); before that, the call does nothing.
        val web: WebView = webView ?: return

        pendingUrl = url
        // Stops the deposit collector from re-applying the user agent over the caller's page; the
        // next resume() makes a new scope.
        urlFlowJob?.cancel()
        urlFlowJob = null

        webViewCustomizer.injectMembers(web, webViewClient, webChromeClient)
        webViewCustomizer.applyUserAgent(web, urlsProvider.viewModelFactory())

        webView?.loadUrl(url)
    }


    private fun setPreloaded(url: String?, toLoad: Boolean) {
        this.url = url

        if (pendingUrl != null) {
            return
        }

        // Clearing drops the WebView and its scope so the next resume() builds both anew.
        if (url == null) {
            webView?.loadUrl("about:blank")
            webView = null
            urlFlowJob?.cancel()
            urlFlowJob = null
            return
        }

        if (toLoad) {

            val newWebView: WebView = webView ?: WebView(context).also { webView = it }

            // Only a fresh scope gets a collector: two resume() calls give one collector, and both
            // calls reload url with headers.
            val isNewScope: Boolean = urlFlowJob == null
            val newUrlFlowJob: CoroutineScope = urlFlowJob ?: MainScope().also { urlFlowJob = it }

            webViewCustomizer.injectMembers(newWebView, depositWebViewClient, depositWebChromeClient)

            if (isNewScope) newUrlFlowJob.launch {
                depositWebChromeClient.urlFlow.collect {
                    webViewCustomizer.applyUserAgent(newWebView, urlsProvider.viewModelFactory())
                    customizeDepositWebViewUseCase.injectMembers()
                }
            }

            webViewCustomizer.applyUserAgent(newWebView, urlsProvider.viewModelFactory())
            customizeDepositWebViewUseCase.customize(newWebView)
            newWebView.loadUrl(url, webViewCustomizer.headers())
        } else if (pendingUrl == null) {
            webView?.let { w ->
                customizeDepositWebViewUseCase.customize(w)
            }
            this.url?.let {
                webView?.loadUrl(it)
            }
        }
    }

    override fun reload() {
        // The caller's pending page wins over the deposit page.
        val pending: String? = pendingUrl
        if (pending != null) {
            webView?.loadUrl(pending, webViewCustomizer.headers())
        } else {
            val peloaded: String? = url
            if (peloaded != null) {
                webView?.loadUrl(peloaded, webViewCustomizer.headers())
            }
        }
    }

    override fun getWebView(): WebView? = webView
}
