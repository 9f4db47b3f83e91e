/*
 * Calls AuthorizationDataSourceImpl directly against a StandInServer over HTTP and checks each
 * result against the server's own state. ResultOk values are cast directly, so a ResultError fails
 * the test with a ClassCastException; errorOf casts the other way. The error handler knows only
 * the three platform errors these tests expect, and the assertions check which CommonError each
 * becomes. The job behind the preferences scope is cancelled in stop, together with the server.
 */
package unnamed

import android.content.ContextWrapper
import com.api.core.backend.domain.models.requestModels.CommonDuoAuthLoginRequest
import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordRequest
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordResponse
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailAlreadyRegistered
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.platform.StandInServer

/** The platform's HTTP sign-in, sign-up and password recovery against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationDataSourceTest {
    private val server = StandInServer().start()
    private val job = Job()
    /**
     * The platform URL property is set inside this initializer, before PlatformHttpService and
     * UrlProvider are constructed.
     */
    private val dataSource = run {
        System.setProperty("platform.url", server.platformBaseUrl)
        // The sign-in never reads or writes it, so its file is never opened
        val laravelSession = object : PreferencesBaseUseCase(PreferencesRepository(ContextWrapper(null), CoroutineScope(Dispatchers.IO + job))) {
            override val key = PrefKeys.stringKey("LARAVEL_SESSION")
        }
        AuthorizationDataSourceImpl(
            PlatformHttpService(),
            PlatformErrorHandler(setOf(IncorrectEmailOrPassword(), IncorrectAuthCode(), EmailAlreadyRegistered())),
            UrlProvider(ServerAddresses),
            laravelSession
        )
    }

    @After
    fun stop() {
        job.cancel()
        server.close()
    }

    /**
     * A ResultOk here fails the cast, and with it the test.
     */
    private fun errorOf(result: CommonResult<*>) = (result as ResultError).error

    @Test
    fun signInGivesTheSessionOrThePlatformsError() = runBlocking {
        server.addAccount("user@example.com", "secret")

        // The returned session is looked up in the server's state. That proves the server issued
        // it for this account.
        val session = (dataSource.loginUser(CommonLoginRequest("user@example.com", "secret", null)) as ResultOk).value.session
        assertEquals("user@example.com", server.state.accountBySession(session)?.email)
        // The platform's session cookie of the sign-in is kept: the cabinet's digest is that session
        assertEquals(session, (dataSource.getDigest() as ResultOk).value.session)

        // A wrong password comes back as an error that ends up as IncorrectCredentials.
        assertTrue(errorOf(dataSource.loginUser(CommonLoginRequest("user@example.com", "wrong", null))) is CommonError.IncorrectCredentials)
    }

    @Test
    fun twoFactorSignInAsksForTheCodeAndChecksIt() = runBlocking {
        server.addAccount("duo@example.com", "secret", twoFactorCode = "4321")

        // When the account has a two-factor code, the password step returns an OTP type of email
        // and an empty session instead of a usable one.
        val first = (dataSource.loginUser(CommonLoginRequest("duo@example.com", "secret", null)) as ResultOk).value
        assertEquals("email" to "", first.otpType to first.session)

        // Builds the second-step request with the same email, password and EMAIL type, so only the
        // code varies.
        fun duo(code: String) = CommonDuoAuthLoginRequest(code, "duo@example.com", DuoAuthType.EMAIL, "secret", "device")
        // A code that differs from the account's gives DuoAuthInvalidCode and no session.
        assertTrue(errorOf(dataSource.loginDuoAuth(duo("1111"))) is CommonError.DuoAuthInvalidCode)
        val session = (dataSource.loginDuoAuth(duo("4321")) as ResultOk).value.session
        assertEquals("duo@example.com", server.state.accountBySession(session)?.email)
    }

    @Test
    fun registeringSignsInOnceAndThenTheEmailIsTaken() = runBlocking {
        fun register() = CommonRegisterRequest(
            login = "new@example.com", password = "secret1", lang = "en", referId = "", subId = "", captcha = null, currency = "EUR"
        )
        // Registering returns a session at once, and the currency given in the request is stored
        // on the new account.
        val session = (dataSource.registerUser(register()) as ResultOk).value.session
        assertEquals("EUR", server.state.accountBySession(session)?.currency)

        // The same request a second time fails because the email is now registered.
        assertTrue(errorOf(dataSource.registerUser(register())) is CommonError.EmailAlreadyRegistered)
    }

    @Test
    fun forgotPasswordGivesTheResetTokenOnlyForAKnownEmail() = runBlocking {
        val account = server.addAccount("user@example.com", "secret")

        val answer = (dataSource.forgotPassword(CommonForgotPasswordRequest("user@example.com", "")) as ResultOk).value
        // The token returned equals the one the server recorded for the account. The !! requires
        // the server to have set one.
        assertEquals(CommonForgotPasswordResponse(account.recoveryToken!!), answer.toDomainModel())

        // Any failure of the recovery reads as a connection problem
        assertTrue(errorOf(dataSource.forgotPassword(CommonForgotPasswordRequest("nobody@example.com", ""))) is CommonError.VPNError)
    }
}
