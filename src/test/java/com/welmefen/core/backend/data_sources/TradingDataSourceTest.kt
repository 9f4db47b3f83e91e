package com.welmefen.core.backend.data_sources

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.api.core.backend.repositories.trading.models.common.CommonGetBetRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesHistoryRequest
import com.api.core.backend.repositories.trading.models.common.CommonGetCandlesToTimestampRequest
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import com.welmefen.core.backend.modelsResponse.CandlesHistoryResponseImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.platform.StandInServer
import com.api.core.backend.domain.models.resultModels.asResultFlow
import unnamed.AssetChangesRepository
import unnamed.AssetsDataSource
import unnamed.standInExecutor
import unnamed.CoreApi
import unnamed.PlatformAssetImpl
import unnamed.PlatformErrorHandler
import unnamed.RealConnectionExecutor
import unnamed.RequestCandlesHistoryUseCaseImpl
import unnamed.RestApiFactory
import unnamed.TradingRepositoryImpl
import unnamed.parseMessages

/** The trading and assets data sources and the trading repository over the app's websocket executor, against the stand-in platform. */
@RunWith(RobolectricTestRunner::class)
class TradingDataSourceTest {
    private val server = StandInServer().start()
    private val session = server.addAccount("trader@example.test", "secret").let { server.newSession(it.email) }
    private val executor = standInExecutor(server, session)
    /**
     * The system property has to be set before RestApiFactory().create runs, so setProperty is
     * chained into the argument with let and its return value is thrown away.
     */
    private val dataSource = TradingDataSourceImpl(
        executor,
        System.setProperty("app.api.url", server.apiBaseUrl).let { RestApiFactory().create(CoreApi::class.java) },
        RealConnectionExecutor()
    )

    @After
    fun tearDown() = runBlocking {
        // The executor lets go of its socket first, and only then is the server it talks to
        // closed.
        executor.disconnect()
        server.close()
    }

    /**
     * Each call gives a new flow of the executor's channel messages tagged s_balance, parsed as
     * BalanceChangeResponseImpl. Sign-in and the payout check each collect their own.
     */
    private fun balances() =
        parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, executor.getChannel().flow)

    /**
     * The demo account's balance from one balance message, or null when the message lists no demo
     * account.
     */
    private fun BalanceChangeResponseImpl.demo(): Double? =
        toDomainModel().balances.firstOrNull { it.type == AccountType.DEMO }?.balance

    /** Opens the socket and waits until the platform has signed the account in. */
    private suspend fun signIn() {
        // Any error that open reports fails the test, with the error's text as the message.
        executor.open { throw AssertionError(it.toString()) }
        // first suspends until the first balance message arrives. That message is taken as the end
        // of sign-in.
        balances().first()
    }

    @Test
    fun aBetIsOpenedThenClosedWithItsResultAndPaidIntoTheBalance() = runBlocking {
        // Each test runs under a 20 second limit, so a message that never comes fails the test
        // instead of hanging it.
        withTimeout(20_000) {
            // The price is pinned at 1.0 while the bet opens, so the later pin at 1.5 closes this
            // call above its open price.
            server.pinPrice("EURUSD_otc", 1.0)
            signIn()
            // A 10 stake on the demo account. With the 90 % payout noted below, the 10 come back
            // with 9 profit, and the test expects the demo balance to reach 10,009.
            val bet = MakeABetRequestImpl(
                MakeABetRequestImpl.BetDirectionImpl.CALL_UP, "EURUSD_otc", 10,
                MakeABetRequestImpl.AccountTypeImpl.DEMO, "77", 60
            )
            // An unlimited channel buffers every result of makeABet. The opened and closed answers
            // can then be received one at a time without blocking the collector.
            val responses = Channel<Any>(Channel.UNLIMITED)
            // The collector keeps running across both receives and is cancelled at the end.
            val collecting = launch { dataSource.makeABet(bet).collect { responses.send(it) } }

            // The first result is the open confirmation: a ResultOk holding a SuccessResult, whose
            // domain model is checked.
            val opened = (responses.receive() as ResultOk<*>).value as unnamed.SuccessResult<*>
            assertTrue(opened.toDomainModel() is BetOpenedResponse)

            // The balance watcher is launched before the close, so the pushed payout is not
            // missed. It ends on the first message whose demo balance is 10,009.
            val paid = launch { balances().first { it.demo() == 10_009.0 } }
            server.pinPrice("EURUSD_otc", 1.5)
            // Advancing the server's clock by 61 is what brings the bet to its close and triggers
            // the payout.
            server.advanceClock(61)

            val closed = ((responses.receive() as ResultOk<*>).value as unnamed.SuccessResult<*>).toDomainModel()
            // 90 % payout: the 10 staked come back with 9 profit
            assertEquals(BetResult.Win(9.0), (closed as BetClosedResponse).result)
            // join waits, inside the outer time limit, until the 10,009 balance has been seen.
            paid.join()
            collecting.cancel()
        }
    }

    @Test
    fun quotesArriveOnlyForTheSubscribedAsset() = runBlocking {
        withTimeout(20_000) {
            signIn()
            // Only the call is made for EURUSD_otc, and its flow is never collected. The GBPUSD
            // subscription follows.
            dataSource.subscribeToTradingPoints(CommonGetBetRequest("EURUSD_otc"))
            val points = dataSource.subscribeToTradingPoints(CommonGetBetRequest("GBPUSD")).take(3).toList()

            // All of the first three quotes must carry GBPUSD, so no EURUSD_otc point may be among
            // them.
            assertEquals(listOf("GBPUSD", "GBPUSD", "GBPUSD"), points.map { ((it as ResultOk<*>).value as AssetPointResponseImpl).assetName })
        }
    }

    @Test
    fun candleHistoryArrivesAsRecentTicksAndAsPagesToATimestamp() = runBlocking {
        withTimeout(20_000) {
            signIn()
            val recent = dataSource.historyCandle(CommonGetCandlesHistoryRequest("EURUSD_otc"))
            val ticks = ((recent as ResultOk).value as CandlesHistoryResponseImpl).toChartEntryPoints()
            // the last 10 minutes, one tick a second, times kept in seconds through the round trip
            assertTrue(ticks.size in 600..601)
            // Neighbouring ticks are 1,000 apart because time is in milliseconds, while candleId
            // keeps the seconds.
            assertEquals(1_000L, ticks[1].time - ticks[0].time)

            // The newest tick's candleId, in seconds, is the end of the paged request.
            val end = ticks.last().candleId
            // Asks for 5 candles of 60 seconds each, ending at end.
            val page = dataSource.historyCandleToTimestamp(CommonGetCandlesToTimestampRequest("EURUSD_otc", end, 60, 5))
            @Suppress("UNCHECKED_CAST")
            val candles = (page as ResultOk<List<CommonChartEntriesHistoryPoint>>).value
            assertEquals(5, candles.size)
            // The last candle starts at end rounded down to a whole minute. For end 1,700,000,039
            // that is 1,700,000,039 / 60 * 60 = 1,699,999,980.
            assertEquals(end / 60 * 60, candles.last().candleId)
            // The 5 candles are consecutive minutes, so each of the four gaps is exactly 60.
            assertEquals(listOf(60L, 60L, 60L, 60L), candles.zipWithNext { a, b -> b.candleId - a.candleId })
        }
    }

    @Test
    fun assetListsArriveThroughTheAssetsRepository() = runBlocking {
        withTimeout(20_000) {
            signIn()
            // The assets repository gets its own data source over the same signed-in executor. The
            // error handler is given an empty set.
            val repository = AssetChangesRepository(AssetsDataSource(executor, RealConnectionExecutor()), PlatformErrorHandler(emptySet()))

            // Only the first asset list that is emitted is taken.
            val assets = repository.subscribeToAssetChanges().asResultFlow().first().value.assets

            assertTrue(assets.any { (it as PlatformAssetImpl).symbol == "EURUSD_otc" })
        }
    }

    @Test
    fun theRepositoryGivesLiveQuotesOfTheChosenAssetAndPagesCandleHistoryBackToTheStart() = runBlocking {
        withTimeout(20_000) {
            signIn()
            // The repository wraps the same data source as above. Its quotes are checked by
            // activeId instead of assetName.
            val repository = TradingRepositoryImpl(dataSource, PlatformErrorHandler(emptySet()))
            repository.subscribeToTradingPoints(CommonGetBetRequest("EURUSD_otc"))
            val points = repository.subscribeToTradingPoints(CommonGetBetRequest("GBPUSD")).take(3).toList()
            assertEquals(listOf("GBPUSD", "GBPUSD", "GBPUSD"), points.map { (it as ResultOk).value.activeId })

            // now is the id, in seconds, of the newest candle in the recent history.
            val now = (repository.historyCandle(CommonGetCandlesHistoryRequest("EURUSD_otc")) as ResultOk).value.last().candleId
            val history = RequestCandlesHistoryUseCaseImpl(repository)
                .requestWithTimeFrame("EURUSD_otc", now - 12 * 60, now, 5, false, 60)
            val ids = (history as ResultOk).value.map { it.candleId }
            // pages of 5 candles, each ending just before the first candle of the page before it
            assertEquals((now - 1) / 60 * 60, ids.last())
            // At least 12 ids, with the first no later than the start of the range, show that
            // paging reached the start. A page may reach past it.
            assertTrue(ids.size >= 12 && ids.first() <= now - 12 * 60)
            // Every neighbouring pair is one minute apart, so the places where pages join have no
            // gap and no overlap.
            assertEquals(List(ids.size - 1) { 60L }, ids.zipWithNext { a, b -> b - a })
        }
    }
}
