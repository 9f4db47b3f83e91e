/*
 * Keeps a list of tradable assets and picks a best and a current asset from it, using a scoring
 * and availability check that subclasses supply. init() starts two collectors. One rebuilds the
 * list whenever the app's asset flows emit. The other re-ranks the list and re-checks the selected
 * asset on every timer tick. Results are written into the shared TradingCurrentAsset holder:
 * currentAsset, bestAsset and the isSelected flags. selectAsset also passes the symbol on to
 * assetUseCase on the main dispatcher.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.CommonAssets
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.qexpress.tool.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Базовый провайдер торговых активов.
 */
internal abstract class TradingAssetsProvider(
    private val appData: AppData,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val tradingCurrentAsset: TradingCurrentAsset,
    currentIndicatorProvider: CurrentIndicatorProvider,
    private val betDurationUseCase: BetDurationUseCase,
    private val assetUseCase: AssetUseCase
) {

    /**
     * Last non-empty list built by loadInitialAssets, or empty after resetState; the timer loop
     * ranks and replaces assets from it.
     */
    val betDurationState = MutableStateFlow<List<BetRequestSource>>(emptyList())
    private val assetsState = MutableStateFlow<List<BetRequestSource>>(emptyList())

    init {
        assetsState.asStateFlow()
    }

    private val ticker = MutableSharedFlow<Unit>()
    private val tickerFlow = ticker.asSharedFlow()
    val selectedAssetState = tradingCurrentAsset.selectedAsset
    val selectedDurationState = tradingCurrentAsset.selectedDuration
    private val availableAssetsState = tradingCurrentAsset.availableAssets

    /**
     * Holds the collector started by init so a second init call returns early while that collector
     * is still active.
     */
    private var initJob: Job? = null

    protected abstract fun formatDuration(params: DirectionCalculatorParams): String

    protected abstract fun prepareIcon()

    protected abstract fun assetLabel(asset: PlatformAssetApi): String

    /**
     * findBestAsset keeps the element with the highest score this returns.
     */
    protected abstract fun scoreAsset(
        asset: BetRequestSource,
        selection: BetOutcome
    ): Int

    /**
     * Gets null when checking the primary or currently selected asset, and the tried selection
     * when searching other time selections.
     */
    protected abstract suspend fun isAssetAvailable(
        asset: BetRequestSource,
        selection: BetOutcome?
    ): Boolean

    fun resetState() {
        betDurationState.value = emptyList()
        tradingCurrentAsset.currentAsset.value = null
        tradingCurrentAsset.bestAsset.value = null
    }

    /**
     * Возвращает лучший актив из списка по заданному [outcome].
     * Если скоринг не дал результата, возвращается первый доступный элемент.
     */
    fun findBestAsset(
        asset: List<BetRequestSource>,
        outcome: BetOutcome
    ): BetRequestSource? {
        // maxByOrNull keeps the first element that reaches the maximum, so scores 3, 7, 7 pick the
        // second element.
        return asset.maxByOrNull { item -> scoreAsset(item, outcome) }
            ?: asset.firstOrNull()
    }

    /**
     * Clears isSelected on the previously selected asset before flagging the new one, so at most
     * one of these two stays flagged.
     */
    fun selectAsset(tradingAsset: BetRequestSource) {
        selectedAssetState.value?.let { current ->
            current.isSelected = false
        }

        tradingAsset.isSelected = true
        tradingCurrentAsset.currentAsset.value = tradingAsset

        GlobalScope.launch(Dispatchers.Main) {
            assetUseCase.execute { tradingAsset.asset.symbolOrName }
        }
    }

    fun init() {
        val existingJob = initJob
        if (existingJob != null && existingJob.isActive) {
            return
        }

        // combine calls loadInitialAssets only once both flows have emitted, then again on each
        // later emission of either flow, with the latest value of the other.
        initJob = AssetsScope.scope.launch(Dispatchers.Default) {
            combine(
                appData.assetsFlow,
                appData.assetListFlow
            ) { assets, assetList ->
                loadInitialAssets(assets, assetList)
            }.collect()
        }

        TimerScope.scope.launch(Dispatchers.Default) {
            betDurationUseCase.timerFlow()
                .collect {
                    // Each tick first refreshes bestAsset from the stored list, then checks that
                    // the selected asset is still available.
                    updateBestAsset(assets = betDurationState.value)
                    waitForSelectedAsset()
                }
        }
    }

    /**
     * Ищет лучший актив для другого варианта экспирации.
     */
    suspend fun findBestAssetForAnotherTimeSelection(
        assets: List<BetRequestSource>,
        currentSelection: BetOutcome
    ): BetRequestSource? {
        // The current selection is skipped. forEach is inline, so the return inside it exits this
        // method at the first hit.
        val selections = timeSelectionsProvider.loadSelections()

        // Returns the best asset of the first other selection, in loadSelections order, that is
        // available.
        selections
            .filterNot { it == currentSelection }
            .forEach { selection ->
                val candidate = findBestAsset(assets, selection)
                if (candidate != null && isAssetAvailable(candidate, selection)) {
                    return candidate
                }
            }

        // Reached when no other selection yields an available best asset.
        return null
    }

    suspend fun updateBestAsset(assets: List<BetRequestSource>) {
        val currentSelection = timeSelectionsProvider.getCurrentBetDurationSelection()

        val primaryCandidate = findBestAsset(assets, currentSelection)
        if (primaryCandidate != null && isAssetAvailable(primaryCandidate, null)) {
            tradingCurrentAsset.bestAsset.value = primaryCandidate
            return
        }

        // When this is also null, bestAsset keeps its previous value.
        val alternativeCandidate = findBestAssetForAnotherTimeSelection(assets, currentSelection)
        if (alternativeCandidate != null) {
            tradingCurrentAsset.bestAsset.value = alternativeCandidate
        }
    }

    private suspend fun waitForSelectedAsset() {
        // With nothing selected there is nothing to replace.
        val selectedAsset = selectedAssetState.value ?: return

        if (isAssetAvailable(selectedAsset, null)) {
            return
        }

        val nextSelection = timeSelectionsProvider.getCurrentBetDurationSelection()
        val replacementAsset =
            findBestAsset(betDurationState.value, nextSelection) ?: return
        // Emits a tick only when the replacement differs from the first value read from
        // availableAssets.
        if (availableAssetsState.first() != replacementAsset) {
            ticker.emit(Unit)
        }

        // Sets the replacement as current but leaves isSelected flags unchanged, unlike
        // selectAsset.
        tradingCurrentAsset.currentAsset.value = replacementAsset

        GlobalScope.launch(Dispatchers.Main) {
            assetUseCase.execute { replacementAsset.asset.symbolOrName }
        }
    }

    private suspend fun loadAssets(
        assets: List<BetRequestSource>
    ) {
        val selectedAsset = selectedAssetState.first()
        var pendingAsset = selectedAsset?.asset?.symbolOrName

        // When the selected asset or its symbol is missing, falls back to the first symbol from
        // assetUseCase.selectedSymbol().
        if (selectedAsset == null || selectedAsset.asset == null || pendingAsset == null) {
            pendingAsset = assetUseCase.selectedSymbol().first()
        }

        val currentDuration = selectedDurationState.first()

        // Without any symbol, the asset from selectedDuration is selected if there is one.
        if (pendingAsset == null) {
            if (currentDuration != null) {
                selectAsset(currentDuration)
            }
            return
        }

        val assetToSelect = assets.find { asset ->
            asset.asset.symbolOrName == pendingAsset
        }

        // A matching symbol is used only if that asset is available; otherwise the code falls
        // through to the selectedDuration asset.
        if (assetToSelect != null && isAssetAvailable(assetToSelect, null)) {
            selectAsset(assetToSelect)
            return
        }

        if (currentDuration != null) {
            selectAsset(currentDuration)
        }
    }

    private suspend fun loadInitialAssets(
        data: CommonAssets?,
        assetsData: List<PlatformAssetApi>
    ) {

        // Null data or a null assets list leaves every state untouched, assetsState included.
        val combinedList = data?.assets?.toBetRequestSource()
        if (combinedList == null) {
            return
        }

        if (combinedList.isEmpty()) {
            resetState()
        } else {
            // The best asset and the selection are computed from the new list before
            // betDurationState publishes it.
            updateBestAsset(combinedList)
            loadAssets(combinedList)
            betDurationState.value = combinedList
        }

        // Updated on both the empty and the non-empty path.
        assetsState.value = assetsData.toBetRequestSource()
    }

    private fun Iterable<PlatformAssetApi>.toBetRequestSource(): List<BetRequestSource> {
        // prepareIcon runs once per asset, but the icon is always the not-loaded drawable.
        return map { asset ->
            BetRequestSource(
                asset = asset,
                assetName = assetLabel(asset),
                icon = prepareIcon().let { R.drawable.ic_trading_asset_not_loaded_icon }
            )
        }
    }
}
