/*
 * Tests GetConfigUseCase, which loads the config through AppRepositoryImpl and AppDataSourceImpl
 * over a CoreApi that RestApiFactory builds. The use case stores the config in AppData and writes
 * the isShow and stub-shown flags to preferences. useCase() sets the API URL property just before
 * the API is created, so it has to run after the server starts. The tests cover these cases: a
 * loaded result is kept and served again without the server; an unreadable answer comes back as
 * ResultError and is not kept; a shown stub or a hidden platform writes nothing; and minimal
 * versions compare part by part.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.StandInServer

/** The launch step that loads the app's config from its API. */
@RunWith(RobolectricTestRunner::class)
class GetConfigUseCaseTest {
    private val server = StandInServer().start()
    private val job = Job()
    private val preferences = PreferencesRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO + job))
    private val appData = AppData()
    private val request = CommonConfigRequest(
        "com.qexpress.tool", "1.0", "Google", "Pixel", "de", "de", false, false, true, "", "de", "de", "", "", "android"
    )

    private fun useCase(): GetConfigUseCase {
        // The property must point at this test's server before RestApiFactory().create runs, or
        // the API would not target it.
        System.setProperty("app.api.url", server.apiBaseUrl)
        val coreApi = RestApiFactory().create(CoreApi::class.java)
        val repository = AppRepositoryImpl(AppDataSourceImpl(coreApi), PlatformErrorHandler(emptySet()))
        return GetConfigUseCase(repository, appData, IsShowValueUseCase(preferences), StubShownPreference(preferences))
    }

    @After
    fun stop() {
        job.cancel()
        server.close()
    }

    @Test
    fun loadsTheConfigOnceAndStoresItsFlags() = runBlocking {
        val getConfig = useCase()

        val config = (getConfig.execute(request) as ResultOk).value
        assertEquals("DE", config.country)
        // The config is stored by identity: configState holds the same instance the result
        // carries.
        assertSame(config, appData.configState.value)
        assertEquals(true, IsShowValueUseCase(preferences).execute().first())
        assertEquals(false, StubShownPreference(preferences).getPreferences().first())

        // Kept: the server is not asked again
        server.close()
        assertSame(config, (getConfig.execute(request) as ResultOk).value)
        assertSame(config, appData.commonConfig.first())
    }

    @Test
    fun anUnreadableAnswerIsPassedOnAndNotKept() = runBlocking {
        val getConfig = useCase()
        // A word where a number is expected makes the answer unreadable, and the result is
        // CommonError.OtherError.
        server.state.config["init_bet"] = "twenty"

        assertTrue((getConfig.execute(request) as ResultError).error is CommonError.OtherError)
        assertNull(appData.configState.value)
        // After a failed load the stub-shown preference reads true, unlike the false expected
        // after a successful load.
        assertEquals(true, StubShownPreference(preferences).getPreferences().first())

        // Because nothing was kept, the next call asks the server again and reads the corrected
        // 20.
        server.state.config["init_bet"] = 20
        assertEquals(20, (getConfig.execute(request) as ResultOk).value.initBet)
    }

    @Test
    fun aShownStubAndAHiddenPlatformWriteNothing() = runBlocking {
        server.state.config["is_show_stub"] = true
        server.state.config["is_show"] = false
        // Both preferences are preset to the opposite of what the server now reports, so unchanged
        // values after the load show that nothing was written.
        IsShowValueUseCase(preferences).invoke { true }
        StubShownPreference(preferences).savePersistent { false }

        val config = (useCase().execute(request) as ResultOk).value
        assertEquals(listOf(false, true), listOf(config.isShow, config.isShownStub))
        assertEquals(true, IsShowValueUseCase(preferences).execute().first())
        assertEquals(false, StubShownPreference(preferences).getPreferences().first())
    }

    @Test
    fun theAppIsOlderThanTheConfigsMinimalVersionByNumberedParts() = runBlocking {
        server.state.config["minimal_app_version"] = "1.10"
        val required = (useCase().execute(request) as ResultOk).value.minAppVersion

        // Parts are compared as numbers, so 9 is less than 10 and 1.9.5 is older than 1.10; 1.10.0
        // equals 1.10, and 2 is newer.
        assertTrue(LaunchAppSecondStepUseCaseBase.compareVersions("1.9.5", required) < 0)
        assertEquals(0, LaunchAppSecondStepUseCaseBase.compareVersions("1.10.0", required))
        assertTrue(LaunchAppSecondStepUseCaseBase.compareVersions("2", required) > 0)
    }
}
