/*
 * Runs MainActivity under Robolectric against a StandInServer whose state each test sets before
 * launch, then checks which fragment sits in R.id.container, which dialog shows and what the core
 * holds. launch() fixes ANDROID_ID, calls keepSignedIn on whatever server is set, and drives the
 * activity to visible, so a test must assign server before launching. The no-connection test
 * launches with server still null and starts one later. tearDown winds down the last controller,
 * then the server, then clears CoreComponentHolder.component, so one test's component is not left
 * for the next.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.qexpress.tool.R
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.platform.StandInServer

/**
 * The launch screen's checks (the update the config asks for, the app's API out of reach) and the
 * screens the launch leads to.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchScreensTest {
    /**
     * Null until a test assigns it, which is why launch() and tearDown reach it with ?.; the
     * no-connection test relies on launching while it is still null.
     */
    private var server: StandInServer? = null
    /**
     * Set by every launch(). recreate() returns this same controller, so tearDown always ends the
     * newest activity.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // The activity goes first, then the server, then the held component. Every test calls
        // launch(), so the lateinit is set here.
        controller.pause().stop().destroy()
        server?.close()
        CoreComponentHolder.component = null
    }

    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // Every launch writes the same ANDROID_ID before the activity exists, so the device id the
        // app reads does not change between tests or relaunches.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        // Skipped when no server is set yet, as in the no-connection test's first launch.
        server?.keepSignedIn()
        // The same create, start, postCreate, resume and visible steps that setup() runs, but with
        // a bare ACTION_MAIN intent carrying no extras.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN))
            .create().start().postCreate(null).resume().visible()
        return controller.get()
    }

    /**
     * Null while nothing is in the container. Tests tell screens apart by this fragment's class or
     * tag.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Gives the latest dialog only if it is showing and its message text equals the resource
     * string. An older, hidden or differently worded dialog yields null, so a wait on it holds
     * until that exact dialog is up.
     */
    private fun dialogSaying(messageRes: Int): Dialog? = ShadowDialog.getLatestDialog()?.takeIf {
        it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == it.context.getString(messageRes)
    }

    /**
     * The update test shows ViewBindingOwnerFragment holding the container while the launch checks
     * are pending. Both conditions must hold, so the bottom navigation being ready alone is not
     * enough.
     */
    private fun firstTabShown(activity: MainActivity) =
        shown(activity) !is ViewBindingOwnerFragment && activity.bottomNavigationReady()

    @Test
    fun aConfigAskingForANewerVersionShowsTheUpdateDialog() {
        // The config is changed before launch, so the launch's version check already sees 1.2.
        server = standInForTheApp().also { it.state.config["minimal_app_version"] = "1.2" }
        val activity = launch()
        waitFor(300) { dialogSaying(R.string.error_update_available_description) != null }
        // While the update dialog is up, the launch has not moved past ViewBindingOwnerFragment.
        assertEquals(ViewBindingOwnerFragment::class.java, shown(activity)!!.javaClass)
        // Going on without the update opens the first tab
        dialogSaying(R.string.error_update_available_description)!!.cancel()
        // Cancelling, not a button, is the path that goes on without updating.
        waitFor(300) { firstTabShown(activity) }
    }

    @Test
    fun noConnectionShowsTheRetryDialogAndRetryGoesOnOnceTheServerAnswers() {
        // Port 0 lets the OS pick a free port, and use{} closes the socket at once. Nothing
        // listens there when the app first calls its API.
        val port = ServerSocket(0).use { it.localPort }
        // Set before launch, so the first attempt goes to the closed port and fails.
        System.setProperty("app.api.url", "http://127.0.0.1:$port")
        val activity = launch()
        // The retry dialog is told apart from the update dialog by its message resource.
        waitFor(300) { dialogSaying(R.string.error_starting_robot_description_text) != null }
        // The cast to AlertDialog is needed for getButton below.
        val dialog = dialogSaying(R.string.error_starting_robot_description_text) as AlertDialog

        // The server starts on the same port only after the failure shows. Its platform and web
        // socket URLs, plus keepSignedIn, are in place before retry is pressed, so the second
        // attempt finds an answer.
        server = StandInServer(apiPort = port).start().also {
            System.setProperty("platform.url", it.platformBaseUrl)
            System.setProperty("platform.webSocketUrl", it.webSocketUrl)
            it.keepSignedIn()
        }
        // The positive button is the retry.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(300) { firstTabShown(activity) }
        // The dialog must be gone once the launch reaches the first tab.
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun aShowFlagStoredByAnEarlierConfigStillLetsTheLaunchOpenTheRobotTab() {
        // The current config says is_show is false.
        server = standInForTheApp().also { it.state.config["is_show"] = false }
        // Before launch, isShowUseCase is called with a block returning true. The launch then
        // meets that stored value alongside the config's false.
        runBlocking { CoreComponent.obtain(RuntimeEnvironment.getApplication()).isShowUseCase { true } }
        val activity = launch()
        waitFor(300) { firstTabShown(activity) }
        // Despite the config's false, the tab shown has a tag ending in RobotScreen.
        assertTrue(shown(activity)!!.tag!!.endsWith("RobotScreen"))
    }

    @Test
    fun aKeptSessionsUserLoadsAndARecreatedActivityOpensTheFirstTabAgain() {
        // Default config: the first tab here is the platform tab, as the tag check below expects.
        server = standInForTheApp()
        var activity = launch()
        waitFor(300) { firstTabShown(activity) }
        // The session kept from an earlier run has no platform cookie: the user still loads
        waitFor(300) { CoreComponent.obtain(activity).appData.currentUser.value?.email == "signed-in@example.test" }

        // A language change or a rotation recreates the activity
        activity.languageChanged = true
        // recreate() hands back a new activity instance, so the variable is reassigned. Checks on
        // the old one would look at a destroyed activity.
        activity = controller.recreate().get()
        waitFor(300) { firstTabShown(activity) }
        assertTrue(activity.findViewById<View>(R.id.bottomNavigation).isShown)
        // After recreation the bottom navigation is shown and the platform screen is back in the
        // container.
        assertTrue(shown(activity)!!.tag!!.endsWith("PlatformScreen"))
    }

    @Test
    fun theRegionErrorLeadsToTheVpnInstructions() {
        server = standInForTheApp().also {
            // Both are set before launch: the server refuses by region and the config marks VPN as
            // in use.
            it.state.regionBlocked = true
            it.state.config["is_vpn"] = true
        }
        val activity = launch()
        waitFor(300) { firstTabShown(activity) }
        val core = CoreComponent.obtain(activity)
        val result = runBlocking {
            // The cast below fails the test if the login does not return a ResultError.
            val error = core.authorizationDataSource.loginUser(CommonLoginRequest("user@example.com", "secret", null))
            // As the sign-in screen's use case (UserEmailChecker, pending) decides; its own message is not asked for
            val decide = object : ShowErrorUseCase(core.appData, core.isShowUseCase) {
                // Any call to showMessage throws, so the test also proves that no message is shown
                // on the way to the VPN result.
                override suspend fun showMessage(message: String) = throw AssertionError(message)
            }
            // The result must equal ErrorResult2 with type VPN and vpnRequired true.
            decide.showError(this, (error as ResultError).error, "", vpnRequired = true)
        }
        assertEquals(ErrorResult2(ErrorResult2.ErrorType.VPN, vpnRequired = true), result)

        // The VPN screen is opened straight through the router rather than from the sign-in
        // screen.
        activity.cicerone.router.navigateTo(FragmentsModule.VpnScreen(), null)
        // The wait holds until the list has laid out two rows; only the first row's text is
        // checked.
        waitFor(300) { (shown(activity) as? VpnInstructionFragment)?.view?.findViewById<RecyclerView>(R.id.vpnRecyclerView)?.childCount == 2 }
        val rows = shown(activity)!!.requireView().findViewById<RecyclerView>(R.id.vpnRecyclerView)
        // Rows are numbered from 1 and show the package name.
        assertEquals("1. com.example.vpn", (rows.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun stubModeShowsTheOnboardingOnceAndTheNextLaunchSkipsIt() {
        // Stub mode is on before launch, so the launch shows StubOnboardingFragment instead of the
        // tabs.
        server = standInForTheApp().also { it.state.config["is_show_stub"] = true }
        var activity = launch()
        waitFor(300) { shown(activity) is StubOnboardingFragment }
        val pager = shown(activity)!!.requireView().findViewById<ViewPager2>(R.id.stubOnboardingPager)
        val next = shown(activity)!!.requireView().findViewById<View>(R.id.stubOnboardingNextButton)
        // Two taps move the pager from page 0 to 1, then 2. Each tap waits for its page, so the
        // next tap starts from a settled pager.
        for (page in 1..2) {
            next.performClick()
            waitFor(300) { pager.currentItem == page }
        }
        // The third page shows the third text, confirming the pager holds at least three pages.
        waitFor(300) { pager.findViewById<TextView>(R.id.stubOnboardingItemTextView)?.text == activity.getString(R.string.stub_onboarding_text_3) }
        // A tap on the last page leaves the onboarding for the stub game.
        next.performClick()
        waitFor(300) { shown(activity) is StubGameFragment }
        val core = CoreComponent.obtain(activity)
        // The first stored value must be true after the onboarding ends.
        assertEquals(true, runBlocking { core.onboardingPassedPreference.getPreferences().first() })

        // The next launch goes straight to the stub game
        controller.pause().stop().destroy()
        // launch() replaces controller, so tearDown later ends this second activity rather than
        // the one destroyed above.
        activity = launch()
        waitFor(300) { shown(activity) is StubGameFragment }
    }

    @Test
    fun theTutorialMovesWithNextBackAndSkipAndEndsOnTheFirstTab() {
        server = standInForTheApp()
        val activity = launch()
        waitFor(300) { firstTabShown(activity) }
        // Null whenever the container holds anything other than TutorialFragment, which the
        // end-of-tutorial checks rely on.
        fun tutorial(): View? = (shown(activity) as? TutorialFragment)?.view
        fun tap(id: Int) = tutorial()!!.findViewById<View>(id).performClick()
        // A lambda, so each check looks the pager up in the tutorial's current view.
        val pager = { tutorial()!!.findViewById<ViewPager2>(R.id.tutorialPager) }

        // The tutorial is opened by the router after the launch has settled on the first tab.
        activity.cicerone.router.navigateTo(FragmentsModule.TutorialScreen(), null)
        waitFor(300) { tutorial()?.findViewById<TextView>(R.id.tutorialTitle)?.text == activity.getString(R.string.tutorial_title_1) }
        tap(R.id.nextOnBoardingScreenButton)
        waitFor(300) { pager().currentItem == 1 }
        tap(R.id.tutorialBackButton)
        waitFor(300) { pager().currentItem == 0 }
        // These two taps are not waited between; together they take the pager from 0 to 2.
        tap(R.id.nextOnBoardingScreenButton)
        tap(R.id.nextOnBoardingScreenButton)
        // The last page hides skip; next there leaves for the first tab
        waitFor(300) { pager().currentItem == 2 && tutorial()!!.findViewById<View>(R.id.tutorialSkipButton).visibility == View.INVISIBLE }
        // Next on page 2 closes the tutorial.
        tap(R.id.nextOnBoardingScreenButton)
        waitFor(300) { tutorial() == null && firstTabShown(activity) }

        // The tutorial is reopened to test the skip path, which ends on the first tab just as
        // finishing does.
        activity.cicerone.router.navigateTo(FragmentsModule.TutorialScreen(), null)
        waitFor(300) { tutorial() != null }
        tap(R.id.tutorialSkipButton)
        waitFor(300) { tutorial() == null && firstTabShown(activity) }
    }
}
