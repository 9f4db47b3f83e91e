package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.PairUnavailableError
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.api.feature.analytics.models.EventProperty
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.platform.StandInServer
import com.api.core.backend.repositories.trading.models.common.InsufficientFundsResponse
import com.welmefen.core.backend.data_sources.TradingDataSourceImpl
import unnamed.Trader.Companion.placeBet

/**
 * The robot's Trader as TraderImpl builds it. The dependencies no class of the build provides yet
 * (analytics, currency, account mode, the duration and asset choice, the direction) are the plain
 * objects below.
 */
@RunWith(RobolectricTestRunner::class)
class TraderTest {
    private val server = StandInServer().start()
    private val appData = AppData()
    private val account = server.addAccount("robot@example.test", "secret")
    private val executor = standInExecutor(server, server.newSession(account.email), appData)
    private val repository = TradingRepositoryImpl(
        TradingDataSourceImpl(
            executor,
            System.setProperty("app.api.url", server.apiBaseUrl).let { RestApiFactory().create(CoreApi::class.java) },
            RealConnectionExecutor()
        ),
        PlatformErrorHandler(emptySet())
    )
    private val eurusd = BetRequestSource(
        PlatformAssetImpl(1, "EURUSD_otc", "EUR/USD", true, "currency", 85, 90, true, true, true), "EUR/USD", 0
    )
    private val current = TradingCurrentAsset().apply { currentAsset.value = eurusd }
    private val times = object : TimeSelectionsProvider() {
        override suspend fun setEnabled(enabled: Boolean) {}
        override suspend fun loadSelections() = listOf(BetOutcome(1.minutes, true))
        override fun reset() {}
    }
    private val modes = object : AccountModeSelectionUseCase {
        override val AccountMode: Flow<AccountMode> = flowOf(unnamed.AccountMode.DEMO)
        override suspend fun invoke(selection: AccountModeSelection) = true
    }
    private val upwards = object : BetAction() {
        override suspend fun run(params: DirectionCalculatorParams) = BetStep.CALL_UP
        override fun injectMembers() = "up"
    }
    private val analytics = object : AnalyticsReporter {
        override fun injectMembers(name: String, json: String, isNoneDemoMode: Boolean) {}
        override fun incrementCounter(counter: AnalyticsCounter, by: Int) {}
        override fun logEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {}
        override fun logEvent(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {}
        override fun logMetrics(event: AnalyticsEvent, metrics: Any, systems: Set<AnalyticsSystem>) {}
        override fun sendEvent(event: AnalyticsEvent, properties: Any, systems: Set<AnalyticsSystem>, isNoneDemoMode: Boolean) {}
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun trackEvent(action: PlatformAppAction, property: EventProperty) {}
        override fun trackTimeEvent(event: AnalyticsEvent) {}
    }

    init {
        startKoin { modules(module { single { BetHistory(current.currentAsset) } }) }
    }

    @After
    fun tearDown() = runBlocking {
        stopKoin()
        executor.disconnect()
        server.close()
    }

    private fun user(demoBalance: Double, minBet: Int, maxBet: Int) {
        appData.currentUser.value = CommonUser(
            1, "trader@example.test", "trader", "DE", "$", "$", "USD", "USD", "USD",
            0.0, demoBalance, 11, 12, true, 0, true, "", minBet, maxBet
        )
    }

    private fun trader(startAmount: Int): TraderImpl {
        val defaults = object : TradingDefaultsProvider {
            override suspend fun defaultAmount(accountMode: AccountMode) = startAmount
            override suspend fun minimumAmount(accountMode: AccountMode) = 1
        }
        val strategies = object : StrategySelectionUseCase {
            override fun strategyFlow() = flowOf(AllocationMode.STANDARD)
        }
        val noAmount = object : RealAmountUseCaseApi, DemoAmountUseCaseApi {
            override val RealAmount: Flow<Long?> = flowOf(null)
            override val DemoAmount: Flow<Long?> = flowOf(null)
        }
        val assets = object : TradingAssetsProvider(appData, times, current, object : CurrentIndicatorProvider {},
            object : BetDurationUseCase { override fun timerFlow() = emptyFlow<Unit>() },
            object : AssetUseCase {
                override suspend fun execute(symbol: () -> String) {}
                override fun selectedSymbol() = flowOf<String?>(null)
            }) {
            override fun formatDuration(params: DirectionCalculatorParams) = params.betDuration.toString()
            override fun prepareIcon() {}
            override fun assetLabel(asset: com.api.core.backend.repositories.assets.models.PlatformAssetApi) = asset.displayName
            override fun scoreAsset(asset: BetRequestSource, selection: BetOutcome) = 0
            override suspend fun isAssetAvailable(asset: BetRequestSource, selection: BetOutcome?) = true
        }
        val currency = object : BettingConfig, ConvertCurrencyUseCase {
            override suspend fun getCurrencyCode(isReal: Boolean, currentMode: AccountMode?) = "USD"
            override suspend fun getCurrencySign() = "$"
            override suspend fun convert(currencyCode: String, amount: Number) = amount.toDouble()
            override suspend fun convert(amount: Double?) = amount
        }
        return TraderImpl(
            AppDataUpdatersStarter(),
            AssetsUpdater(
                AssetChangesRepository(AssetsDataSource(executor, RealConnectionExecutor()), PlatformErrorHandler(emptySet())),
                AssetPrepProcessor(appData, CryptoEnablementProvider())
            ),
            assets, times, appData, MakeBetRequestMapper(appData), object : AccountRepository {}, ActivityStateProvider(),
            analytics, OddsProvider(), object : CurrentIndicatorProvider {}, modes, currency, object : UnsentBetIdsUseCase {},
            object : AddRobotBetIdUseCase { override suspend fun execute(betId: Long) {} }, repository, currency,
            CurrentStrategyProvider(CurrentStartAmountProvider(appData, modes, noAmount, noAmount, defaults), times, strategies),
            defaults, object : RequestIdProvider { override fun requestId() = "7" },
            object : TimeZoneOffsetProvider { override val value = flowOf(0) }, EventsFlowsProvider(),
        ).apply {
            delayProvider = DelayProvider()
            tradingLimits = TradingLimits(appData)
            betResponseProvider = BetResponseProvider(current.currentAsset)
            balanceChecker = BalanceUpdaterImpl().apply {
                strategyCalculator = FixedAmountStrategyCalculator(startAmount, this)
            }
            tradeStrategyResolver = object : TradeStrategy {
                override suspend fun resolve(context: TradeContext) = BetStep.CALL_UP
            }
            amountFlow = MutableStateFlow("standard")
            userProfileState = MutableStateFlow(null)
        }
    }

    @Test
    fun theStakeIsClampedBetweenTheLimitsAndTheBalance() = runBlocking {
        val trader = trader(startAmount = 450)
        val context = trader.createTradingParams(10, BetStep.CALL_UP)
        user(demoBalance = 300.0, minBet = 1, maxBet = 5000)
        assertEquals(300, trader.placeBet(BetResult.Loose(-10.0), context, upwards)!!.amount)
        // The clamped amount is the strategy's current one
        assertEquals(300, trader.balanceChecker.getBalance(null))
        user(demoBalance = 1000.0, minBet = 1, maxBet = 250)
        assertEquals(250, trader.placeBet(BetResult.Win(9.0), context, upwards)!!.amount)
        user(demoBalance = 0.0, minBet = 1, maxBet = 5000)
        assertEquals(1, trader.placeBet(BetResult.Loose(-1.0), context, upwards)!!.amount)
        // A retry repeats the bet as it was
        assertEquals(10, trader.placeBet(BetResult.Retry, context, upwards)!!.amount)
    }

    @Test
    fun anUnavailablePairIsRetriedFourTimesAndAnyOtherErrorStopsTheBet() = runBlocking {
        val trader = trader(startAmount = 10)
        val context = trader.createTradingParams(10, BetStep.CALL_UP)
        val results = List(5) { trader.handleResponse(PairUnavailableError(), context) }
        assertEquals(List(4) { BetResult.Retry } + null, results)
        assertEquals(TradeErrorEvent("Pair unavailable"), trader.records.first())

        assertNull(trader.handleResponse(InsufficientFundsResponse(), context))
        assertEquals(Record.INSUFFICIENT_BALANCE_ERROR, trader.records.first())
    }

    @Test
    fun theStartAmountIsTheChosenOneCappedByTheBalanceElseTheDefaultRaisedToTheMinimum() = runBlocking {
        val chosen = MutableStateFlow<Long?>(500)
        val amounts = object : RealAmountUseCaseApi, DemoAmountUseCaseApi {
            override val RealAmount: Flow<Long?> = chosen
            override val DemoAmount: Flow<Long?> = chosen
        }
        val defaults = object : TradingDefaultsProvider {
            override suspend fun defaultAmount(accountMode: AccountMode) = 5
            override suspend fun minimumAmount(accountMode: AccountMode) = 10
        }
        val provider = CurrentStartAmountProvider(appData, modes, amounts, amounts, defaults)
        user(demoBalance = 120.7, minBet = 1, maxBet = 5000)
        assertEquals(120L, provider.getStartAmount(AccountMode.DEMO))
        // A zero balance caps nothing
        assertEquals(500L, provider.getStartAmount(AccountMode.REAL))
        chosen.value = null
        assertEquals(10L, provider.getStartAmount(AccountMode.DEMO))
    }

    @Test
    fun theRobotPlacesABetOverTheWebsocketAndSeesItClosed() = runBlocking {
        withTimeout(90_000) {
            server.pinPrice("EURUSD_otc", 1.0)
            val signedIn = async(start = CoroutineStart.UNDISPATCHED) {
                parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, executor.getChannel().flow).first()
            }
            repeat(10) { yield() }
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
            server.pinPrice("EURUSD_otc", 0.5)
            server.advanceClock((minute - System.currentTimeMillis()) / 1000 + 1)

            // A call that the price went under: the 10 staked are lost
            assertEquals(RetryStats(0, -10.0), stats.await())
            trader.isActive.first { !it }
            assertEquals(9_990.0, account.demoBalance, 0.0)
        }
    }
}
