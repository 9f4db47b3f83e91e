/*
 * Runs MainActivity against a StandInServer with WebSocketService connected, then drives a
 * ChartHost, built apart from the layout, through ChartBetUseCases. One coroutine loads the candle
 * history into the chart and then adds live trading points. A second coroutine opens a demo bet
 * and keeps the bet and closed vars up to date, and the chart reads the bet through the lambda
 * passed to addEntry. Prices are pinned and the server clock is moved, so the plotted values and
 * the bet's close are known. Chart data is read by set name: PRICE, UP, BET and END.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import com.base.app.services.WebSocketService
import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.platform.StandInServer

@RunWith(RobolectricTestRunner::class)
class CandleChartTest {
    /**
     * Both are assigned inside the test, so tearDown depends on the test having built the
     * activity.
     */
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theChartShowsTheCandleHistoryMovesWithTheQuotesAndShowsABetUntilItCloses() {
        server = standInForTheApp()
        server.keepSignedIn()
        // Pinning fixes the quote, so the last plotted y is exactly 1.0.
        server.pinPrice("EURUSD_otc", 1.0)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        // the platform's socket, which the app's service opens
        Robolectric.buildService(WebSocketService::class.java).create()
        // Waits up to 20 seconds for the socket to open before the activity is built.
        runBlocking { withTimeout(20_000) { CoreComponent.obtain(app).appData.connectionState.first { it == ConnectionState.OPEN } } }
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        val activity = controller.get()
        waitFor(300) { activity.bottomNavigationReady() }
        val repository = CoreComponent.obtain(activity).tradingRepository

        val times = ChartStartTimeProvider()
        // All four helpers share one ChartStartTimeProvider, so every x value is measured from the
        // same start and the first history entry lands at 0.
        val presenter = ChartBetUseCases(times, PriceLinesUseCase(times), AddBetOnChartUseCase(times), ChartInitialDragHandler(times))
        val chart = ChartHost(activity, null, 0)
        presenter.attachChart(chart)
        var bet: BetItem? = null
        var closed: BetClosedResponse? = null
        activity.lifecycleScope.launch {
            // 12 minutes of minute candles, in pages of 5
            val now = (repository.historyCandle(CommonGetCandlesHistoryRequest("EURUSD_otc")) as ResultOk).value.last().candleId
            val history = RequestCandlesHistoryUseCaseImpl(repository).requestWithTimeFrame("EURUSD_otc", now - 12 * 60, now, 5, false, 60)
            presenter.showCandles(emptyList(), (history as ResultOk).value.map { ChartEntry(it.time, it.closeValue) })
            // Only successful points become entries. The bet lambda reads the var on each call, so
            // it sees bets opened later.
            repository.subscribeToTradingPoints(CommonGetBetRequest("EURUSD_otc")).collect { point ->
                if (point is ResultOk) presenter.addEntry(ChartEntry(point.value.timeMillis, point.value.value), 60_000, 60_000, { bet }, { true })
            }
        }
        val price = chart.data.getDataSet("PRICE")!!
        // More than 13 entries means the chart holds enough values for the checks below, ending
        // with at least one live quote.
        waitFor(300) { price.entryCount > 13 }
        // the history's candles a minute apart from the chart's start, then the quotes
        assertEquals(0f, price.values.first().x)
        // The first 12 values give 11 gaps, and each gap must be 60,000 ms.
        assertTrue(price.values.take(12).zipWithNext { a, b -> b.x - a.x }.all { it == 60_000f })
        assertEquals(1f, price.values.last().y)
        server.pinPrice("EURUSD_otc", 1.2)
        waitFor(300) { price.values.last().y == 1.2f }
        // the view follows the latest quote
        assertEquals(price.values.last().x - 60_000f, chart.lowestVisibleX)

        activity.lifecycleScope.launch {
            val request = MakeABetRequestImpl(
                MakeABetRequestImpl.BetDirectionImpl.CALL_UP, "EURUSD_otc", 10, MakeABetRequestImpl.AccountTypeImpl.DEMO, "77", 60
            )
            // An opened response becomes an OpenedBet, with its times turned from seconds into the
            // chart's milliseconds. A closed response is stored and bet is cleared, so later
            // entries draw no bet.
            repository.requestBetResponses(request).collect { answer ->
                when (val response = (answer as? ResultOk)?.value) {
                    is BetOpenedResponse -> bet = OpenedBet(
                        response.startTimeSeconds * 1000, response.expirationTimeSeconds * 1000, "EURUSD_otc", "$",
                        AssetCallAction.Kind.CALL, "EURUSD_otc", response.strikeValue,
                    )
                    is BetClosedResponse -> closed = response.also { bet = null }
                }
            }
        }
        val up = chart.data.getDataSet("UP")!!
        waitFor(300) { up.entryCount > 1 }
        // The UP set starts at the strike, 1.2, which is the price pinned when the bet opened.
        assertEquals(1.2f, up.values.first().y)
        // BET holds two points, both at the strike.
        assertEquals(listOf(1.2f, 1.2f), chart.data.getDataSet("BET")!!.values.map { it.y })
        assertEquals(2, chart.data.getDataSet("END")!!.entryCount)

        server.pinPrice("EURUSD_otc", 1.5)
        // Moving the server clock 61 seconds past the 60 in the request makes the server send the
        // bet's close.
        server.advanceClock(61)
        // Once bet is null, the next quote's addEntry empties the UP set, and the BET set must be
        // empty too.
        waitFor(300) { closed != null && up.entryCount == 0 }
        assertEquals(0, chart.data.getDataSet("BET")!!.entryCount)
    }
}
