/*
 * Runs TraderImpl as RobotModule.provideTrader assembles it, with the trading repository,
 * websocket executor, analytics reporter and preferences all wired to one StandInServer session
 * for a single account. The fields build that wiring once per test instance. trader() saves the
 * demo start amount, builds the trader and pins it to EUR/USD. user() replaces
 * appData.currentUser, so each later call sees the new balance and bet limits. Most tests call the
 * trader's bet, response and start-up methods directly; the last one runs a whole bet over the
 * websocket. tearDown stops Koin, disconnects the executor, cancels the shared job and closes the
 * server, in that order.
 */
package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.PairUnavailableError
import com.api.core.backend.repositories.user.models.common.CommonUser
import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.google.gson.JsonArray
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.StandInServer
import com.api.core.backend.repositories.trading.models.common.InsufficientFundsResponse
import com.api.core.backend.repositories.trading.models.common.BetClosedByUserResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.welmefen.core.backend.data_sources.TradingDataSourceImpl
import unnamed.Trader.Companion.placeBet

/**
 * The robot's Trader as RobotModule builds it from the app's classes, against the stand-in. The
 * direction calculator the robot is started with is the one choice the tests pin.
 */
@RunWith(RobolectricTestRunner::class)
class TraderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Field initializers run top to bottom, so the server must be started here, before the
     * account, session, executor and API fields that use it.
     */
    private val server = StandInServer().start()
    private val appData = AppData()
    /**
     * The account is kept so the websocket test can read its demoBalance after the bet settles.
     */
    private val account = server.addAccount("robot@example.test", "secret")
    /**
     * The executor gets the same AppData instance that trader() passes to provideTrader, so the
     * serverTime and currentUser values set in the tests reach both.
     */
    private val executor = standInExecutor(server, server.newSession(account.email), appData)
    /**
     * The property is set inside the same expression, so it is already in place when
     * RestApiFactory().create runs.
     */
    private val coreApi = System.setProperty("app.api.url", server.apiBaseUrl).let { RestApiFactory().create(CoreApi::class.java) }
    private val repository = TradingRepositoryImpl(
        TradingDataSourceImpl(executor, coreApi, RealConnectionExecutor()),
        PlatformErrorHandler(emptySet())
    )
    /**
     * Parent job for the preferences and data-store scopes; tearDown cancels it so their IO
     * coroutines do not outlive the test.
     */
    private val job = Job()
    /**
     * ANDROID_ID is written on the application before the preferences and the reporter are built
     * from this context.
     */
    private val context = RuntimeEnvironment.getApplication()
        .apply { Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "android-7") }
    /**
     * One preferences instance backs DemoAmountUseCase, BetDurationPreference and
     * AccountModeSelectionUseCaseImpl, so values saved in a test are the ones the trader reads.
     */
    private val preferences = PreferencesRepository(context, CoroutineScope(Dispatchers.IO + job))
    private val tracker = OurAnalyticsReporterImpl(
        context,
        SuspendDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            // The events store lives in the TemporaryFolder, which JUnit deletes after each test,
            // so queued events do not carry over to the next test.
            File(folder.root, "events.preferences_pb")
        }),
        "events-key", "QExpress"
    )
    private val eurusd = BetRequestSource(
        PlatformAssetImpl(1, "EURUSD_otc", "EUR/USD", true, "currency", 85, 90, true, true, true), "EUR/USD", 0
    )
    /**
     * A BetAction whose run always returns CALL_UP; its injectMembers string "up" is what appears
     * as "currency" in the deal_done properties asserted at the end.
     */
    private val upwards = object : BetAction() {
        override suspend fun run(params: DirectionCalculatorParams) = BetStep.CALL_UP
        override fun injectMembers() = "up"
    }

    @After
    fun tearDown() = runBlocking {
        // stopKoin clears the global Koin context, so the next test can start its own.
        stopKoin()
        executor.disconnect()
        job.cancel()
        server.close()
    }

    /**
     * Only the demo balance and the min and max bet vary; the assertions show that the next
     * placeBet picks up whatever was set here last.
     */
    private fun user(demoBalance: Double, minBet: Int, maxBet: Int) {
        appData.currentUser.value = CommonUser(
            1, "trader@example.test", "trader", "DE", "$", "$", "USD", "USD", "USD",
            0.0, demoBalance, 11, 12, true, 0, true, "", minBet, maxBet
        )
    }

    // The robot on EUR/USD with the demo start amount chosen, and the money management of the
    // chosen (standard) strategy
    private suspend fun trader(startAmount: Long): TraderImpl {
        // The start amount is saved before provideTrader runs, so the trader built next starts
        // from it.
        DemoAmountUseCase(preferences).savePersistent { startAmount }
        val assets = AssetChangesRepository(AssetsDataSource(executor, RealConnectionExecutor()), PlatformErrorHandler(emptySet()))
        return RobotModule().provideTrader(
            context, appData, preferences, repository,
            AssetsUpdater(assets, AssetPrepProcessor(appData, CryptoEnablementProvider())), tracker, ActivityStateProvider(),
            coreApi, AccountModeSelectionUseCaseImpl(preferences),
        ).apply {
            // The asset is selected first because the strategy calculator is then fetched for the
            // same eurusd source; the websocket test casts that calculator to BalanceUpdater as
            // well.
            tradingAssetsProvider.selectAsset(eurusd)
            balanceChecker = currentStrategyProvider.getStrategyCalculator(eurusd) as BalanceChecker
        }
    }

    @Test
    fun theStakeIsClampedBetweenTheLimitsAndTheBalance() = runBlocking {
        // Start amount 450 with a 300 balance: the stake is capped to 300. With a 1000 balance and
        // maxBet 250 it is capped to 250. With a zero balance the minBet of 1 still applies.
        val trader = trader(startAmount = 450)
        val context = trader.createTradingParams(10, BetStep.CALL_UP)
        user(demoBalance = 300.0, minBet = 1, maxBet = 5000)
        assertEquals(300, trader.placeBet(BetResult.Loose(-10.0), context, upwards)!!.amount)
        // The clamped amount is the strategy's current one
        assertEquals(300, trader.balanceChecker.getBalance(null))
        user(demoBalance = 1000.0, minBet = 1, maxBet = 250)
        assertEquals(250, trader.placeBet(BetResult.Win(9.0), context, upwards)!!.amount)
        user(demoBalance = 0.0, minBet = 1, maxBet = 5000)
        // Retry ignores all of these clamps and returns the 10 the context was created with.
        assertEquals(1, trader.placeBet(BetResult.Loose(-1.0), context, upwards)!!.amount)
        // A retry repeats the bet as it was
        assertEquals(10, trader.placeBet(BetResult.Retry, context, upwards)!!.amount)
    }

    @Test
    fun anUnavailablePairIsRetriedFourTimesAndAnyOtherErrorStopsTheBet() = runBlocking {
        val trader = trader(startAmount = 10)
        val context = trader.createTradingParams(10, BetStep.CALL_UP)
        // Five PairUnavailableError responses in a row: the first four give Retry and the fifth
        // gives null, which stops the bet.
        val results = List(5) { trader.handleResponse(PairUnavailableError(), context) }
        assertEquals(List(4) { BetResult.Retry } + null, results)
        assertEquals(TradeErrorEvent("Pair unavailable"), trader.records.first())

        // InsufficientFundsResponse stops at once, with no retry, and records the balance error.
        assertNull(trader.handleResponse(InsufficientFundsResponse(), context))
        assertEquals(Record.INSUFFICIENT_BALANCE_ERROR, trader.records.first())
    }

    @Test
    fun aUserCloseOfTheOpenedBetIsRecorded() = runBlocking {
        val trader = trader(startAmount = 10)
        val context = trader.createTradingParams(10, BetStep.CALL_UP)
        val now = System.currentTimeMillis() / 1000
        // The start event registers deal 42 as open, so the later user-close response refers to a
        // deal the trader knows about.
        trader.tryHandleStartEvent(BetOpenedResponse(42, now, now, 10, "EURUSD_otc", 1.0), context)
        assertNull(trader.handleResponse(BetClosedByUserResponse(listOf(42)), context))
        assertEquals(Record.NO_DEALS_TO_CLOSE, trader.records.first())
    }

    @Test
    fun theStartAmountIsTheChosenOneCappedByTheBalanceElseTheDefaultRaisedToTheMinimum() = runBlocking {
        // A single flow serves as both the real and the demo chosen amount, so each write to
        // chosen.value changes both modes at once.
        val chosen = MutableStateFlow<Long?>(500)
        val amounts = object : RealAmountUseCaseApi, DemoAmountUseCaseApi {
            override val RealAmount: Flow<Long?> = chosen
            override val DemoAmount: Flow<Long?> = chosen
            override suspend fun savePersistent(value: suspend () -> Long) = Unit
        }
        val defaults = object : TradingDefaultsProvider {
            override suspend fun defaultAmount(accountMode: AccountMode) = 5
            override suspend fun minimumAmount(accountMode: AccountMode) = 10
        }
        val provider = CurrentStartAmountProvider(appData, AccountModeSelectionUseCaseImpl(preferences), amounts, amounts, defaults)
        user(demoBalance = 120.7, minBet = 1, maxBet = 5000)
        // 500 chosen against a 120.7 demo balance gives 120: the amount is capped by the balance
        // and cut down to a whole number.
        assertEquals(120L, provider.getStartAmount(AccountMode.DEMO))
        // A zero balance caps nothing
        assertEquals(500L, provider.getStartAmount(AccountMode.REAL))
        chosen.value = null
        // With nothing chosen, the default of 5 is raised to the minimum of 10.
        assertEquals(10L, provider.getStartAmount(AccountMode.DEMO))
        // A chosen amount outside the deal range is kept in it, as the later bets are
        chosen.value = 0
        assertEquals(10L, provider.getStartAmount(AccountMode.DEMO))
        chosen.value = 10_000
        // 10,000 is brought down to the user's maxBet of 5000.
        assertEquals(5000L, provider.getStartAmount(AccountMode.REAL))
    }

    @Test
    fun theBestAssetPaysMostForTheExpiryOfTheChosenDuration() = runBlocking {
        val trader = trader(startAmount = 10)
        val gbpusd = BetRequestSource(
            PlatformAssetImpl(2, "GBPUSD_otc", "GBP/USD", true, "currency", 95, 0, true, true, true), "GBP/USD", 0
        )
        val duration = BetDurationPreference(preferences)
        // 1 minute until one is chosen: a Turbo expiry, which GBP/USD doesn't pay
        trader.tradingAssetsProvider.updateBestAsset(listOf(eurusd, gbpusd))
        // With the default 1-minute duration, EUR/USD is best because GBP/USD pays 0 there. At 5
        // minutes, GBP/USD's 95 wins.
        assertSame(eurusd, trader.tradingAssetsProvider.selectedDurationState.value)
        duration.savePersistent { 5.minutes.inWholeSeconds }
        trader.tradingAssetsProvider.updateBestAsset(listOf(eurusd, gbpusd))
        assertSame(gbpusd, trader.tradingAssetsProvider.selectedDurationState.value)
        // Enforcing the short durations takes a longer choice back to 1 minute
        duration.savePersistent { 15.minutes.inWholeSeconds }
        // With short durations enforced, the saved 15 minutes becomes 1 minute in onInit.
        trader.timeSelections.setEnabled(true)
        assertEquals(1.minutes, trader.onInit().duration)
    }

    @Test
    fun theRobotPlacesABetOverTheWebsocketAndSeesItClosed() = runBlocking {
        withTimeout(90_000) {
            server.pinPrice("EURUSD_otc", 1.0)
            // UNDISPATCHED makes the collector subscribe before open, so the first s_balance push,
            // which marks the session as signed in, cannot be missed; the yields let it reach its
            // suspension point.
            val signedIn = async(start = CoroutineStart.UNDISPATCHED) {
                parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, executor.getChannel().flow).first()
            }
            repeat(10) { yield() }
            // Any connection error thrown through this handler fails the test.
            executor.open { throw AssertionError(it.toString()) }
            signedIn.await()
            user(demoBalance = 10_000.0, minBet = 1, maxBet = 5000)
            // The robot's clock 33 s before a minute 1-2 minutes ahead: the bet (rounded to a whole
            // minute, plus 1 minute) expires on that minute, and the robot waits 33 s for it
            val minute = (System.currentTimeMillis() / 60_000 + 2) * 60_000
            appData.serverTime.value = minute - 33_000

            val trader = trader(startAmount = 10)
            val stats = CompletableDeferred<RetryStats>()
            trader.startTrading(AccountMode.DEMO, { stats.complete(it) }, true, 10, trader.balanceChecker as BalanceUpdater, upwards)
            trader.records.first { it is BetOpenedRecord }
            // The price is moved only after the bet is open, so the bet settles against 1.5, not
            // 1.0.
            server.pinPrice("EURUSD_otc", 1.5)
            // The clock is advanced in whole seconds to one second past the expiry minute.
            server.advanceClock((minute - System.currentTimeMillis()) / 1000 + 1)

            // A 1-minute bet is a Turbo one, which the robot bets down: the price went over, so the
            // 10 staked are lost
            assertEquals(RetryStats(0, -10.0), stats.await())
            trader.isActive.first { !it }
            // 10,000 minus the 10 staked leaves 9,990.
            assertEquals(9_990.0, account.demoBalance, 0.0)
            // The deal reaches the app's events API, its amounts converted to dollars by the rates
            while (server.events.none { "deal_done" in it.toString() }) delay(20)
            // Each recorded event is a JSON array holding exactly one object; single() fails if
            // more than one deal_done arrived.
            val deal = server.events.map { (it as JsonArray).single().asJsonObject }
                .single { it["event_type"].asString == "deal_done" }["event_properties"].asJsonObject
            assertEquals("demo", deal["type"].asString)
            assertEquals("""{"amount":10,"result":"lose","user_id":"1","strategy":"fixed","currency":"up",""" +
                """"invested":"10.00","invested_converted":"10.00","balance":"0.00","balance_converted":"0.00",""" +
                """"profit":"-10.00","profit_converted":"-10.00","currency_code":"USD"}""", deal["properties"].toString())
        }
    }
}
