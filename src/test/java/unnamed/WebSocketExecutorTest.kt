/*
 * Runs the app's websocket executor against a server object built per test: JUnit makes a new
 * instance of the class for each test, so each test gets its own server, account, session, AppData
 * and executor. Events are read as typed flows from the executor's parser config. Each test first
 * starts its collectors with UNDISPATCHED async and gives them turns through subscribed(), and
 * only then opens the socket or sends the request, so answers that arrive at once are not missed.
 * Every wait sits inside a 20-second withTimeout, and tearDown disconnects the executor before it
 * closes the server.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsRequest.CandlesHistorySubscribeRequest
import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl
import com.welmefen.core.backend.modelsResponse.AllAssetsResponse
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import com.welmefen.core.backend.modelsResponse.BetOpenedResponseImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.platform.StandInServer

/** The app's websocket executor against the stand-in platform server. */
@RunWith(RobolectricTestRunner::class)
class WebSocketExecutorTest {
    private val server = StandInServer().start()
    private val session = server.addAccount("trader@example.test", "secret").let { server.newSession(it.email) }
    private val appData = AppData()
    private val executor = standInExecutor(server, session, appData)
    /**
     * The parser config whose mergedMessages(name, null) feeds each flow that events() builds.
     */
    private val messages = executor.getParserConfig()

    @After
    fun tearDown() = runBlocking {
        executor.disconnect()
        server.close()
    }

    /**
     * Each item is cast to T unchecked: T is erased at run time, so a wrong TypeToken fails only
     * where the item is first used as that type.
     */
    private fun <T> events(name: String, type: TypeToken<T>): Flow<T> =
        create(name, type, messages.mergedMessages(name, null)).map { @Suppress("UNCHECKED_CAST") (it as T) }

    /** Lets the collectors started above reach the socket's events before the next step. */
    private suspend fun subscribed() = repeat(10) { yield() }

    /**
     * Gives null when the response has no DEMO entry, and takes the first DEMO entry when there
     * are several.
     */
    private fun demoBalance(response: BalanceChangeResponseImpl): Double? =
        response.toDomainModel().balances.firstOrNull { it.type == AccountType.DEMO }?.balance

    @Test
    fun signsInAndReceivesAssetsBalanceAndQuotes() = runBlocking {
        withTimeout(20_000) {
            // UNDISPATCHED runs the block at once up to its first suspension, so the collector is
            // already waiting on instruments/list when open is called below.
            val assets = async(start = CoroutineStart.UNDISPATCHED) { events("instruments/list", object : TypeToken<AllAssetsResponse>() {}).first() }
            val balance = async(start = CoroutineStart.UNDISPATCHED) { events("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}).first() }
            subscribed()

            // Any error passed to open's callback fails the test by throwing.
            assertTrue(executor.open { throw AssertionError(it.toString()) })

            // Each asset checked is cast to PlatformAssetImpl, so an asset of another type met
            // before a match fails the test with ClassCastException.
            assertTrue(assets.await().toDomainModel().assets.any { (it as PlatformAssetImpl).symbol == "EURUSD_otc" })
            // With a delta of 0.0, the demo balance must be exactly 10,000.
            assertEquals(10_000.0, demoBalance(balance.await())!!, 0.0)
            assertEquals(ConnectionState.OPEN, appData.connectionState.value)

            // This collector is started, and given its turns, before the subscription request,
            // like the collectors above.
            val quote = async(start = CoroutineStart.UNDISPATCHED) { events("quotes/stream", object : TypeToken<AssetPointResponseImpl>() {}).first() }
            subscribed()
            // The first quotes/stream event after this request must name GBPUSD, the instrument
            // this request names.
            executor.sendRequest("instruments/update", CandlesHistorySubscribeRequest("GBPUSD"), null, null)
            assertEquals("GBPUSD", quote.await().assetName)
        }
    }

    @Test
    fun theInitializeUseCaseOpensTheSocketAndAuthenticatesTheSession() = runBlocking {
        withTimeout(20_000) {
            val useCase = InitializeExecutorUseCaseImpl(executor, RealConnectionExecutor())
            // The first value isAuthorized gives from this point is awaited, and it must be true.
            val authorized = async(start = CoroutineStart.UNDISPATCHED) { appData.isAuthorized.first() }
            subscribed()

            assertTrue(useCase.execute())
            assertTrue(useCase.connect { throw AssertionError(it.toString()) })
            assertTrue(authorized.await())
            // The first value of timeZoneOffsets must be 0.
            assertEquals(0, executor.timeZoneOffsets.first())
            // The connection is closed inside the timeout; tearDown still disconnects the executor
            // afterwards.
            useCase.closeConnection()
        }
    }

    @Test
    fun aRefusedSessionIsDropped() = runBlocking {
        // A separate AppData, so this executor's isAuthorized and commonToken are read apart from
        // the class's shared one.
        val refusedData = AppData()
        // A session id the server never issued, unlike the one built for the class.
        val refused = standInExecutor(server, "no-such-session", refusedData)
        try {
            withTimeout(20_000) {
                val authorized = async(start = CoroutineStart.UNDISPATCHED) { refusedData.isAuthorized.first() }
                subscribed()
                // The result of open is not asserted here; only what follows from the refused
                // sign-in is checked.
                refused.open { throw AssertionError(it.toString()) }

                // The platform answers no s_authorization: the sign-in times out and its session goes
                assertFalse(authorized.await())
                assertNull(refusedData.commonToken.value)
            }
        } finally {
            // tearDown disconnects only the class's executor, so this one is disconnected here,
            // including when the test fails.
            refused.disconnect()
        }
    }

    @Test
    fun aWinningBetIsPaidIntoTheBalance() = runBlocking {
        withTimeout(20_000) {
            // The price is pinned before open, so the bet below opens at 1.0.
            server.pinPrice("EURUSD_otc", 1.0)
            val signedIn = async(start = CoroutineStart.UNDISPATCHED) { events("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}).first() }
            subscribed()
            executor.open { throw AssertionError(it.toString()) }
            // The first s_balance is taken as the sign that sign-in is done; its value is not
            // checked.
            signedIn.await()

            // The executor's channel keeps what came since the request, so the answers are read after it
            executor.request(
                "orders/open",
                MakeABetRequestImpl(
                    MakeABetRequestImpl.BetDirectionImpl.CALL_UP, "EURUSD_otc", 10,
                    MakeABetRequestImpl.AccountTypeImpl.DEMO, "77", 60
                )
            )
            // first skips orders/open answers to other requests: 77L matches the "77" passed in
            // the request.
            parseMessages("s_orders/open", object : TypeToken<BetOpenedResponseImpl>() {}, executor.getChannel().flow)
                .first { it.requestUid == 77L }
            // The price rises from the opening 1.0 to 1.5, so the CALL_UP bet wins; from a demo
            // balance of 10,000, the 9 profit gives the 10,009 awaited below.
            server.pinPrice("EURUSD_otc", 1.5)
            // Moves the server's clock by 61, one more than the 60 given in the request, before
            // the closing balance is awaited.
            server.advanceClock(61)

            // 90 % payout: the 10 staked come back with 9 profit
            parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, executor.getChannel().flow)
                .first { demoBalance(it) == 10_009.0 }
            // Unit makes withTimeout, and so the runBlocking test method, return Unit instead of
            // the balance response; JUnit 4 runs only test methods that return void.
            Unit
        }
    }
}
