/*
 * Hosts a WebView whose address comes from subclasses, with a customizer wiring in the page and
 * chrome clients before each load. setupWebView attaches the context and clients and then calls
 * loadPage, which launches a coroutine that suspends on awaitReady before preparing the view and
 * loading or reloading. initLiveData collects flows from the chrome client and the view model for
 * as long as the view lifecycle stays at least CREATED. An initial-load emission forces a full
 * setup, and visibility emissions swap the progress view and the WebView. setupViewListeners
 * installs the render-gone handler and lets the retry view rerun setup without forcing.
 */
package unnamed

import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class BaseWebViewFragment2<VM : WebViewModel>(
    val bindingProvider: WebViewBinding,
    val webViewCustomizer: WebViewCustomizer,
    val customWebChromeClient: WebChromeClientImpl,
    val webViewClient: ErrorReportingWebViewClient
) : BaseViewModelActivity<VM>(bindingProvider) {

    /**
     * Overriding this changes only the value handed to prepare; loadPage compares and loads using
     * getUrl2() directly.
     */
    open val url: String
        get() = getUrl2()

    abstract fun getUrl2(): String

    open val activeWebViewClient: ErrorReportingWebViewClient
        get() = webViewClient

    /**
     * When true, loadPage skips unforced loads and setupViewListeners leaves the clients
     * unattached until setupWebView runs.
     */
    open fun isLoadDeferred(): Boolean = false

    fun loadPage(force: Boolean) {
        // Example: deferred true with force false skips the load, while deferred true with force
        // true still loads.
        if (!isLoadDeferred() || force) {
            lifecycleScope.launch {
                awaitReady(this@BaseWebViewFragment2)
                val url = url
                val customizer = webViewCustomizer
                customizer.prepare(bindingProvider.webView, url)
                // If the WebView already shows this address, the overridable reload() runs instead
                // of a fresh loadUrl with the customizer's extra headers.
                if (bindingProvider.webView.url == getUrl2()) reload() else bindingProvider.webView.loadUrl(
                    getUrl2(),
                    customizer.extraHeaders
                )
            }
        }
    }

    open fun reload() {
        bindingProvider.webView.reload()
    }

    fun setupWebView(force: Boolean) {
        // With no attached context nothing runs, so neither the clients nor the load are set up.
        context?.run {
            bindingProvider.attachContext(this)
            val customizer = webViewCustomizer
            val customWebChromeClient = customWebChromeClient
            val webView = bindingProvider.webView
            val webViewClient = activeWebViewClient
            customizer.attach(webView, webViewClient, customWebChromeClient)
            loadPage(force)
        }
    }

    open fun initLiveData() {
        val progressFlow = customWebChromeClient.progressFlow
        val progressOwner = viewLifecycleOwner
        progressOwner.lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches CREATED and is cancelled when
            // it drops below, so it never outlives the view.
            progressOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressFlow.collect { }
            }
        }

        val betHistoryFlow = customWebChromeClient.betHistoryFlow
        val betHistoryOwner = viewLifecycleOwner
        betHistoryOwner.lifecycleScope.launch {
            betHistoryOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                betHistoryFlow.collect { }
            }
        }

        val pageFlow = customWebChromeClient.pageFlow
        val pageOwner = viewLifecycleOwner
        pageOwner.lifecycleScope.launch {
            pageOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                pageFlow.collect { }
            }
        }

        val initialLoadFlow = viewModel!!.initialLoadFlow
        val initialLoadOwner = viewLifecycleOwner
        initialLoadOwner.lifecycleScope.launch {
            initialLoadOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                initialLoadFlow.collect {
                    // Forced so the page loads even when isLoadDeferred() returns true.
                    setupWebView(true)
                }
            }
        }

        val visibilityFlow = viewModel!!.visibilityFlow
        val visibilityOwner = viewLifecycleOwner
        visibilityOwner.lifecycleScope.launch {
            visibilityOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                visibilityFlow.collect { visible ->
                    try {
                        // A true value shows the progress view and hides the WebView, and false
                        // does the reverse.
                        bindingProvider.progressView.isVisible = visible
                        bindingProvider.webView.isVisible = !visible
                    } catch (_: NullPointerException) { }
                }
            }
        }

        val refreshFlow = viewModel!!.refreshFlow
        val refreshOwner = viewLifecycleOwner
        refreshOwner.lifecycleScope.launch {
            refreshOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshFlow.collect {
                    bindingProvider.webView
                }
            }
        }

        val webClientFlow = viewModel!!.webClientFlow
        val webClientOwner = viewLifecycleOwner
        webClientOwner.lifecycleScope.launch {
            webClientOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                webClientFlow.collect {
                    onWebViewChanged(bindingProvider.webView)
                }
            }
        }
    }

    open suspend fun onWebViewChanged(webView: WebView) {}

    fun setupViewListeners() {
        if (!isLoadDeferred()) {
            webViewCustomizer.attach(bindingProvider.webView, activeWebViewClient, customWebChromeClient)
        }
        // Replaced on every call, so the handler always refers to this fragment.
        activeWebViewClient.renderGoneHandler = RenderGoneHandler(this@BaseWebViewFragment2)
        val retry = bindingProvider.retryView
        retry?.setOnClickListener {
            // Not forced, so a retry loads nothing while isLoadDeferred() returns true.
            setupWebView(false)
        }
    }
}
