/*
 * Tests UserRepositoryImpl against a StandInServer: HTTP sign-in through
 * AuthorizationDataSourceImpl, and the websocket through an executor on a server-made session. The
 * repository and a hand-built WebSocketRequestExecutorImpl share one SessionTokenStore, so the
 * session saved at sign-in is the one the socket authenticates with. PlatformErrorHandler maps the
 * server's three registered error types to CommonError values. tearDown disconnects the executor,
 * cancels the preferences job and closes the server.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailAlreadyRegistered
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.StandInServer

/** The user repository over the platform's HTTP sign-in and websocket, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val server = StandInServer().start()
    private val job = Job()
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO + job))
    private val sessions = SessionTokenStore(preferences)
    /**
     * Only these three platform errors are registered, so they are the ones login can turn into
     * specific CommonError values.
     */
    private val errors = PlatformErrorHandler(setOf(IncorrectEmailOrPassword(), IncorrectAuthCode(), EmailAlreadyRegistered()))
    private val socketSession = server.addAccount("trader@example.test", "secret").let { server.newSession(it.email) }
    private val executor = standInExecutor(server, socketSession)
    /**
     * Both URL properties are set inside run, before PlatformHttpService and UrlProvider are built
     * from them.
     */
    private val authorization = run {
        System.setProperty("platform.url", server.platformBaseUrl)
        System.setProperty("app.api.url", server.apiBaseUrl)
        // A preferences use case stored under the LARAVEL_SESSION key, given to the authorization
        // source.
        val laravelSession = object : PreferencesBaseUseCase(preferences) {
            override val key = PrefKeys.stringKey("LARAVEL_SESSION")
        }
        AuthorizationDataSourceImpl(PlatformHttpService(), errors, UrlProvider(ServerAddresses), laravelSession)
    }
    private val repository = UserRepositoryImpl(
        UserDataSourceImpl(executor, RealConnectionExecutor(), RestApiFactory().create(CoreApi::class.java), PlatformHttpService(), UrlProvider(ServerAddresses)),
        authorization,
        errors,
        AppData(),
        sessions
    )

    @After
    fun tearDown() = runBlocking {
        executor.disconnect()
        job.cancel()
        server.close()
    }

    @Test
    fun signInKeepsTheSessionOrGivesTheErrorOrAsksForTheSecondFactor() = runBlocking {
        server.addAccount("user@example.com", "secret")
        server.addAccount("duo@example.com", "secret", twoFactorCode = "4321")

        // A wrong password gives ResultError with IncorrectCredentials, and the session flow is
        // asserted to stay unchanged.
        val wrong = repository.login(CommonLoginRequest("user@example.com", "wrong", null))
        assertTrue((wrong as ResultError).error is CommonError.IncorrectCredentials)
        assertEquals("", sessions.sessionFlow().first())

        // The returned token is itself a session the server resolves to the same account.
        val token = (repository.login(CommonLoginRequest("user@example.com", "secret", null)) as ResultOk).value
        assertEquals("user@example.com", server.state.accountBySession(token.token)?.email)
        // What the repository keeps for the websocket is a session of the same account
        assertEquals("user@example.com", server.state.accountBySession(sessions.sessionFlow().first())?.email)

        // An account created with a twoFactorCode gets ResultError with DuoAuthLogin, not a token;
        // its response reports the EMAIL type.
        val duo = (repository.login(CommonLoginRequest("duo@example.com", "secret", null)) as ResultError).error
        assertEquals(DuoAuthType.EMAIL, (duo as CommonError.DuoAuthLogin).response.authType)
    }

    @Test
    fun theSessionOfTheSignInOpensAndAuthenticatesTheWebsocket() = runBlocking {
        withTimeout(20_000) {
            server.addAccount("user@example.com", "secret")
            assertTrue(repository.login(CommonLoginRequest("user@example.com", "secret", null)) is ResultOk)

            // The websocket of the signed-in user, refreshing the kept session by the cabinet's digest
            val appData = AppData().apply { commonToken.value = CommonToken(sessions.sessionFlow().first()) }
            // The selector is given only the server's websocket URL, and the same selector is
            // passed to WebSocketConnection.
            val selector = WebSocketBestSelector(listOf(server.webSocketUrl))
            val socket = WebSocketRequestExecutorImpl(
                appData, LifecycleRegistry(), selector, ScarletClientProvider(OriginProviderAdapter(IdleAppDataHandler(appData))),
                ReadyToStartUpdatersProvider(), WebSocketConnection(selector),
                WebSocketConnectionRepositoryImpl(WebSocketConnectionDataSource()), sessions, TimeZoneOffsetProviderApi(), authorization
            )
            val useCase = InitializeExecutorUseCaseImpl(socket, RealConnectionExecutor())
            // UNDISPATCHED subscribes the s_balance parser before the connection opens, so the
            // first balance push is captured.
            val balance = async(start = CoroutineStart.UNDISPATCHED) {
                parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, socket.getParserConfig().flow).first()
            }
            repeat(10) { yield() }
            try {
                // execute and connect must both return true; && skips connect when execute fails.
                assertTrue(useCase.execute() && useCase.connect { throw AssertionError(it.toString()) })
                assertTrue(appData.isAuthorized.first())
                val demo = balance.await().toDomainModel().balances.first { it.type == AccountType.DEMO }
                assertEquals(server.state.account("user@example.com")!!.balance(true), demo.balance, 0.0)
            } finally {
                // finally closes the socket even when an assertion or the timeout ends the block.
                useCase.closeConnection()
            }
        }
    }

    @Test
    fun aDepositReachesTheBalanceSubscription() = runBlocking {
        withTimeout(20_000) {
            executor.open { throw AssertionError(it.toString()) }
            // The channel keeps what came since the last request, so the subscription reads the push
            val balances = repository.subscribeForBalancesChanges()
            balances.first { it is ResultOk }
            // The expected balance is read from the server's account after the deposit, so it
            // already includes the 250.
            val expected = server.deposit("trader@example.test", 250.0).let { server.state.account("trader@example.test")!!.liveBalance }

            // Waits until a REAL balance equal to that value arrives, skipping earlier pushes.
            balances.first { result ->
                (result as? ResultOk)?.value?.balances?.any { it.type == AccountType.REAL && it.balance == expected } == true
            }
            // Unit makes withTimeout, and with it runBlocking, return Unit, as a JUnit test method
            // must.
            Unit
        }
    }
}
