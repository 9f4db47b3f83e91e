/*
 * Keeps a web view of asset data in step with view-model and repository flows. startObservers
 * starts four collectors on the view lifecycle. The chrome client's onInit values feed
 * migrationFlow and set the indicator. Symbol selection and indicator updates each wait on
 * migrationFlow before calling into the page, and asset updates cause a delayed reload.
 * initLiveData runs a timed load sequence between ScreenStateFlow load and update calls, and
 * ReadyFlagCollector calls update for each true flag.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Applies the resolved asset URL, waits one POLL_INTERVAL, sets the indicator if screen data
 * exists, then waits four more seconds. The finally block makes update(null) run even when
 * resolving or applying the URL throws or the coroutine is cancelled during a delay.
 */
suspend fun initLiveData(fragment: AssetWebFragment, flow: ScreenStateFlow, state: ResultWrapper) {

    flow.load(null)
    try {
        val url = fragment.resolveAssetUrl(state.asset)
        fragment.applyAssetUrl(url)
        delay(AssetWebFragment.POLL_INTERVAL)
        state.screenData?.let { data ->
            fragment.runSetIndicator(data)
        }
        delay(4.seconds)
    } finally {
        try {
            flow.update(null)
        } catch (_: IllegalStateException) {
            // release failures are ignored
        }
    }
}

internal suspend fun launchAndCollect(
    scope: CoroutineScope,
    flow: Flow<Any?>,
    fragment: AssetWebFragment,
    holder: ScreenStateFlow
) = flow.collect(ReadyFlagCollector(scope, fragment, holder))

/**
 * Every emitted value must be a Boolean or the cast throws ClassCastException. False values do
 * nothing, and each true value calls flow.update(null).
 */
class ReadyFlagCollector<T>(val scope: CoroutineScope, val fragment: AssetWebFragment, val flow: ScreenStateFlow): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            try {
                flow.update(null)
            } catch (_: IllegalStateException) {
                // release failures are ignored
            }
        }
    }
}

class AssetWebFragment(
    private val viewModelFactory: ViewModelFactory,
    override val binding: PlatformFragment,
    private val urlsProvider: UrlsProvider,
    platformCallbacks: PlatformCallbacks,
    resourceProvider: ResourceProvider2,
    private val webViewCustomizer: WebViewCustomizer,
    private val webChromeClient: WebChromeClientImpl,
    webViewClient: WebViewClientImpl,
    reporter: AnalyticsTracker,
    private val appDataRepository: AppDataRepository,
) : BaseWebFragment<AssetWebViewModel>(
    platformCallbacks,
    binding,
    resourceProvider,
    webViewCustomizer,
    webChromeClient,
    webViewClient,
    reporter,
) {
    override fun reload() {
        // Falls back to about:blank when the web view has no current URL, and sends the
        // customizer's headers again with the load.
        binding.platformWebView.loadUrl(binding.platformWebView.url ?: "about:blank", webViewCustomizer.headers)
    }

    override fun startObservers() {
        super.startObservers()
        val migrationFlow: MigrationFlow = BufferFlow()
        // Written by the selection collector and read by the indicator collector. Both run in the
        // view's lifecycleScope, and indicator values are dropped until at least one symbol has
        // been selected.
        var lastSymbol: String? = null

        // Each flow is collected on the view lifecycle while it is at least in the given state
        val onInit = webChromeClient.onInit
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    onInit.collect {
                        migrationFlow.emit(it)
                        runSetIndicator(it)
                    }
                }
            }
        }

        val selectedSymbol = viewModel!!.selectedSymbol
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    selectedSymbol.collect { symbol ->
                        lastSymbol = symbol
                        // Suspends until migrationFlow yields a value. In this method only the
                        // onInit collector emits into it, so no asset is selected before an onInit
                        // value has passed through.
                        migrationFlow.first()
                        selectAsset(findAssetName(symbol))
                    }
                }
            }
        }

        val indicator = viewModel!!.indicator
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Unlike the other three collectors, this one runs only while the view is at least
                // RESUMED.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    indicator.collect {
                        migrationFlow.first()
                        if (lastSymbol != null) {
                            runSetIndicator(it)
                        }
                    }
                }
            }
        }

        val assetsUpdates = appDataRepository.assetsUpdates
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    assetsUpdates.collect {
                        // Each update waits POLL_INTERVAL (one second) before reloading. collect
                        // handles values one at a time, so an update that arrives during the wait
                        // is taken only after that reload.
                        delay(POLL_INTERVAL)
                        reload()
                    }
                }
            }
        }
    }

    internal suspend fun runSetIndicator(indicatorData: ScreenData) {
        // The group and the symbol each go in single quotes as string literals.
        binding.platformWebView.callPlatform("setIndicator", "'${indicatorData.group}'", "'${indicatorData.symbol}'")
    }

    private suspend fun selectAsset(symbol: String) {
        // The trimmed symbol goes in double quotes, while runSetIndicator passes its arguments in
        // single quotes.
        binding.platformWebView.callPlatform("selectAsset", "\"${symbol.trim()}\"")
    }

    // Falls back to the symbol itself when no known asset matches it
    private fun findAssetName(symbol: String): String =
        appDataRepository.assets.value.firstOrNull { it.id == symbol }?.name ?: symbol

    override fun getTitle(): String = viewModel!!.title.value

    override fun getPageUrl() = urlsProvider.pageUrl

    override fun createViewModelLazy() = viewModels<AssetWebViewModel>(factoryProducer = { viewModelFactory })

    companion object {
        // initLiveData waits this long after applying the URL, and each asset update waits this
        // long before reloading.
        val POLL_INTERVAL = 1.seconds
    }
}
