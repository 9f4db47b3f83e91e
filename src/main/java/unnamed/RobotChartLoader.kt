/*
 * init starts three coroutines in scope, which share this loader's state. One records the latest
 * bet shown. One recomputes the two bet timers at each new chart time. One reloads history and
 * hands the live trading-point stream on whenever the selected asset's symbol changes. scope must
 * be assigned before init, because init launches into it. collectLatest cancels the block still
 * running for the previous asset once a new symbol arrives.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The investment chart's data for the robot's asset: its candle history (page by page, [results]),
 * then its live quotes into the latest point ([chartState]), and the robot's open bet.
 */
internal class RobotChartLoader(
    private val tradingRepository: TradingRepository,
    private val selectedAsset: Flow<BetRequestSource?>,
    private val events: EventsFlowsProvider,
) : LoadChartUseCaseBase(), LoadChartUseCase, LoadChartHistoryUseCase, ChartPositionProvider, ChartBetProvider {
    /** The investment view model's scope, set once it is built. */
    lateinit var scope: CoroutineScope

    /**
     * Replays the last emitted page, so a chart that starts collecting after load still receives
     * it.
     */
    val results = MutableSharedFlow<ChartResult>(replay = 1)
    /**
     * Null until the first load; history() filters out nulls, so it emits nothing before then.
     */
    private val historyState = MutableStateFlow<CandlesHistory?>(null)
    /**
     * The latest bet shown; it is kept after it closes, and currentBet decides by time whether it
     * still runs.
     */
    private var bet: OpenedBet? = null
    /**
     * The open bet's whole length, and below it the time it has left; both are zero with no
     * running bet. Example: openTime 1000, closeTime 61000 and chart time 31000 give 60 s and 30
     * s.
     */
    private val first = MutableStateFlow(ChartBetTimer(Duration.ZERO))
    private val second = MutableStateFlow(ChartBetTimer(Duration.ZERO))

    override fun init() {
        scope.launch { events.showBet.collect { bet = it.payload } }
        scope.launch {
            chartState.timeMillis.filterNotNull().collect { now ->
                val open = currentBet(now)
                first.value = ChartBetTimer(open?.let { Duration.ofMillis(it.closeTime - it.openTime) } ?: Duration.ZERO)
                second.value = ChartBetTimer(open?.let { Duration.ofMillis(it.closeTime - now) } ?: Duration.ZERO)
            }
        }
        scope.launch {
            // distinctUntilChanged means a re-emitted asset with the same symbol triggers no
            // reload.
            selectedAsset.filterNotNull().map { it.asset.symbolOrName }.distinctUntilChanged().collectLatest { asset ->
                load(asset)
                // mapNotNull drops every result that is not a ResultOk, so failed quotes never
                // reach the chart.
                initValueUpdates(this@RobotChartLoader, tradingRepository.subscribeToTradingPoints(CommonGetBetRequest(asset)).mapNotNull { (it as? ResultOk)?.value })
            }
        }
    }

    /** The last [HISTORY_MINUTES] of minute candles, in pages of [PAGE]. */
    private suspend fun load(asset: String) {
        // Only the newest candle is used, and its candleId ends the window; a failed request or an
        // empty list leaves last null, so there is no history.
        val last = (tradingRepository.historyCandle(CommonGetCandlesHistoryRequest(asset)) as? ResultOk)?.value?.lastOrNull()
        val history = last?.let {
            // The window starts HISTORY_MINUTES*60 = 900 before candleId, so candleId 9000
            // requests 8100 to 9000, fetched PAGE candles per page at a 60 step.
            RequestCandlesHistoryUseCaseImpl(tradingRepository)
                .requestWithTimeFrame(asset, it.candleId - HISTORY_MINUTES * 60, it.candleId, PAGE, false, 60) as? ResultOk
        }?.value
        // A null or empty result gives NO_CHART, and the emit below still sends an empty Success
        // so the chart clears.
        historyState.value = if (history.isNullOrEmpty()) CandlesHistory.NO_CHART else CandlesHistory.LOADED
        results.emit(ChartResult.Success(history.orEmpty().map { ChartEntry(it.time, it.closeValue) }))
    }

    /** The robot's bet while it runs at the latest point's time. */
    fun currentBet(now: Long? = chartState.timeMillis.value): OpenedBet? = bet?.takeIf { now != null && it.closeTime > now }

    override fun history(): Flow<CandlesHistory> = historyState.filterNotNull()

    /**
     * Returns NaN until the chart has a value.
     */
    override fun get(): Float = chartState.valueDouble.value?.toFloat() ?: Float.NaN

    override fun firstBetTimer(): StateFlow<ChartBetTimer> = first

    override fun secondBetTimer(): StateFlow<ChartBetTimer> = second

    companion object {
        /**
         * How far back history reaches, in minutes.
         */
        const val HISTORY_MINUTES = 15
        /**
         * Candles per page when paging the history.
         */
        const val PAGE = 5
    }
}
