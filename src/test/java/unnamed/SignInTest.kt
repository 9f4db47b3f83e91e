package unnamed

import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-in's steps below the screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = standInForTheApp()
    /**
     * Parent of the preferences' scope; cancelling it in tearDown stops writes still pending when
     * the test ends.
     */
    private val job = Job()
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO + job))
    private val sessions = SessionTokenStore(preferences)
    private val appData = AppData()
    /**
     * The repository and its authorization source each get an error handler built from the same
     * two platform errors.
     */
    private val repository = UserRepositoryImpl(
        UserDataSourceImpl(standInExecutor(server, ""), RealConnectionExecutor(), RestApiFactory().create(CoreApi::class.java), PlatformHttpService(), UrlProvider(ServerAddresses)),
        AuthorizationDataSourceImpl(PlatformHttpService(), PlatformErrorHandler(setOf(IncorrectEmailOrPassword(), IncorrectAuthCode())),
            UrlProvider(ServerAddresses), LaravelSessionPreference(preferences)),
        PlatformErrorHandler(setOf(IncorrectEmailOrPassword(), IncorrectAuthCode())),
        appData,
        sessions
    )

    @After
    fun tearDown() {
        job.cancel()
        server.close()
    }

    @Test
    fun theSecondFactorsCodeSignsIn() = runBlocking {
        server.addAccount("duo@example.com", "secret", twoFactorCode = "4321")
        val params = RegisterAndLoginParams("device").apply { login = "duo@example.com"; password = "secret" }
        val duoAuth = GetCodeIfNeededFromDuoAuthUseCase()
        val useCase = DuoAuthLoginUseCaseImpl(params, duoAuth, repository, appData)

        // A first login with no code is refused with DuoAuthLogin, which carries the second
        // factor's type; saving that type arms the code step.
        val asked = (repository.login(CommonLoginRequest("duo@example.com", "secret", null)) as ResultError).error
        duoAuth.saveDuoAuthType((asked as CommonError.DuoAuthLogin).response.authType)
        assertEquals(DuoAuthType.EMAIL, duoAuth.getAuthType().first())

        // A wrong code is refused and ends the step; an empty one cancels without asking
        duoAuth.execute("0000")
        assertTrue((useCase.requestLoginDuoAuth() as ResultError).error is CommonError.DuoAuthInvalidCode)
        // A refusal resets the saved type to NONE, so the step must be armed again before the next
        // try.
        assertEquals(DuoAuthType.NONE, duoAuth().first())
        duoAuth.saveDuoAuthType(DuoAuthType.EMAIL)
        duoAuth.execute("")
        assertTrue((useCase.requestLoginDuoAuth() as ResultError).error is CommonError.DuoAuthCanceled)

        duoAuth.execute("4321")
        assertTrue(useCase.requestLoginDuoAuth() is ResultOk)
        // After success the same token is in AppData, in the params and in the session store, and
        // each maps to the account.
        assertEquals("duo@example.com", server.state.accountBySession(appData.commonToken.value!!.token)?.email)
        assertEquals(appData.commonToken.value!!.token, params.token)
        assertEquals("duo@example.com", server.state.accountBySession(sessions.sessionFlow().first())?.email)
    }

    @Test
    fun theSignedInUsersRecordLoadsFromTheAppsApi() = runBlocking {
        // Marking the account registeredInApp is what makes the app's API return its record.
        server.addAccount("user@example.com", "secret").registeredInApp = true
        val params = RegisterAndLoginParams("device").apply { login = "user@example.com" }
        val useCase = GetOurUserUseCaseImpl(repository, appData, params, ReRegistrationExperiment(appData))

        assertTrue(useCase() is ResultOk)
        assertTrue(appData.isUserFound.value)
        assertEquals("user@example.com", appData.userData.value?.email)
    }

    @Test
    fun aMalformedEmailShowsItsErrorOnlyOnceTouched() {
        // The validator here accepts any value with an '@', so "nobody" is malformed.
        val email = CurrentEmailValidator(appData) { it.contains('@') }
        email.value = "nobody"
        assertEquals(Invalid(FieldError.DEFAULT), email.validationState)
        // Untouched, the field shows nothing yet
        assertEquals(Valid, email.errorState)
        email.isPristine = false
        assertEquals(Invalid(FieldError.DEFAULT), email.errorState)
        // A server error on the field takes the place of the local error, so errorState goes back
        // to Valid.
        email.hasServerError = true
        assertEquals(Valid, email.errorState)
    }
}
