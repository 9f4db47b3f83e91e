/*
 * Checks CheckDepositMadeUseCaseImpl against a server that a test can sign in to, fund and move
 * through time. The platform HTTP service, error handler and URL provider feed a
 * DepositDataSource, and LastDepositUseCaseImpl combines that source with preferences held under
 * the application's context. The test signs in through AuthorizationDataSourceImpl, adds deposits
 * with different statuses, and expects each checkDeposit call to return the amount of a newly seen
 * latest deposit once and null after that. One Job owns the preferences scope, and teardown
 * cancels it and closes the server.
 */
package unnamed

import android.content.ContextWrapper
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.StandInServer

/** The deposit check over the platform's balances history on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DepositCheckTest {
    private val server = StandInServer().start()
    private val job = Job()
    private val http = PlatformHttpService()
    private val errorHandler = PlatformErrorHandler(setOf(IncorrectEmailOrPassword()))
    /**
     * The property is set inside run so that it holds server.platformBaseUrl before UrlProvider is
     * constructed; properties initialise top to bottom, so the server has already started.
     */
    private val urls = run {
        System.setProperty("platform.url", server.platformBaseUrl)
        UrlProvider(ServerAddresses)
    }
    private val lastDeposit = LastDepositUseCaseImpl(
        DepositDataSource(http, urls, errorHandler),
        PreferencesRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO + job))
    )
    private val checkDeposit = CheckDepositMadeUseCaseImpl(lastDeposit)

    @After
    fun stop() {
        job.cancel()
        server.close()
    }

    private suspend fun signIn() {
        server.addAccount("user@example.com", "secret")
        // The login call takes an anonymous PreferencesBaseUseCase keyed LARAVEL_SESSION, built
        // over ContextWrapper(null) and a scope on the same job.
        val laravelSession = object : PreferencesBaseUseCase(PreferencesRepository(ContextWrapper(null), CoroutineScope(job))) {
            override val key = PrefKeys.stringKey("LARAVEL_SESSION")
        }
        AuthorizationDataSourceImpl(http, errorHandler, urls, laravelSession)
            .loginUser(CommonLoginRequest("user@example.com", "secret", null))
    }

    @Test
    fun findsTheLatestDepositsAndReportsEachNewOneOnce() = runBlocking {
        // Not signed in, the history is refused: nothing is found
        assertNull(checkDeposit())
        signIn()
        // Signed in but with no deposits yet, the check still finds nothing.
        assertNull(checkDeposit())

        server.deposit("user@example.com", 50.0)
        server.deposit("user@example.com", 200.0, "pending")
        server.advanceClock(60)
        server.deposit("user@example.com", 80.0, "pending")
        server.deposit("user@example.com", 500.0, "expired")
        // The newest pending deposit is 80, added after the clock step; 200 is pending but older,
        // and 500 is expired.
        assertEquals(80.0, lastDeposit.fetchLastPendingDeposit()!!.amount, 0.0)
        // The deposits added without a status argument are the ones the check reports: 50 is the
        // only one, and the second call returns null because 50 was already reported.
        assertEquals(50.0, checkDeposit()!!, 0.0)
        assertNull(checkDeposit())

        server.advanceClock(60)
        server.deposit("user@example.com", 100.0)
        assertEquals(100.0, checkDeposit()!!, 0.0)
        // A newer but smaller deposit is the latest, so it is reported too
        server.advanceClock(60)
        server.deposit("user@example.com", 20.0)
        assertEquals(20.0, checkDeposit()!!, 0.0)
        // The use case held by the check reports the same newest 20 as its last successful
        // deposit.
        assertEquals(20.0, checkDeposit.lastDepositUseCase.fetchLastSuccessDeposit()!!.amount, 0.0)
    }
}
