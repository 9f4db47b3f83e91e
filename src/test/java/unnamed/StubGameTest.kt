package unnamed

import android.content.Intent
import android.provider.Settings
import com.qexpress.tool.R
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.platform.StandInServer

@RunWith(RobolectricTestRunner::class)
class StubGameTest {
    /**
     * Built inside the test, so the config flag is set before the app reads it.
     */
    private lateinit var server: StandInServer
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.close()
        // stops the stub game's points, which run in the app's scope
        CoreComponentHolder.component?.let { runBlocking { withTimeout(10_000) { it.appScope.coroutineContext.job.cancelAndJoin() } } }
        CoreComponentHolder.component = null
    }

    @Test
    fun aStubConfigShowsTheStubGameChartMovingWithItsPoints() {
        server = standInForTheApp().also { it.state.config["is_show_stub"] = true }
        server.keepSignedIn()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        // Saved before the activity is built, so startup skips onboarding and goes on to the stub
        // game.
        runBlocking { CoreComponent.obtain(app).onboardingPassedPreference.savePersistent { true } }
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        val activity = controller.get()
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is StubGameFragment }
        // The stub game replaces the signed-in tabs, so the bottom navigation is not ready.
        assertFalse(activity.bottomNavigationReady())

        val chart = activity.findViewById<ChartView>(R.id.stubGameChart)
        val line = chart.data!!.dataSets.single()
        // At least three points are needed for the ordering check below to compare more than one
        // pair.
        waitFor(300) { line.entryCount >= 3 }
        // Each point moves the line on by its time and ends where the stub game's position is
        val xs = line.values.map { it.x }
        // Equal to its sorted, distinct copy only if the times strictly rise; for example, [1, 2,
        // 2] or [2, 1] would fail.
        assertEquals(xs.sorted().distinct(), xs)
        val position = CoreComponent.obtain(app).stubCurrentChartPositionProvider
        waitFor(300) { line.values.last().y == position.value }
    }
}
