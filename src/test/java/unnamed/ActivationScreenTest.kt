/*
 * Drives MainActivity through a Robolectric launch that carries the account-activation deep link
 * extra, and checks the three-step activation screen against the server from standInForTheApp. The
 * first test signs an account in, then changes flags on that server's account and refetches the
 * user through the core component's getOurUserUseCase, so the step circles move from current to
 * done. The second fills the re-registration form, first with a taken email and then with a free
 * one. Both tests share the server, the application and the activity controller as fields.
 * tearDown takes the activity down, then closes the server, then clears
 * CoreComponentHolder.component, so the next test builds a fresh graph.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.qexpress.tool.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The activation screen from its deep link, against the stand-in: its steps and how it moves on. */
@RunWith(RobolectricTestRunner::class)
class ActivationScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown closes.
     */
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi
    /**
     * Each test stores its controller here through also, so tearDown can end the activity. It
     * stays null if a test fails before building one, hence the safe calls in tearDown.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // The activity is taken down before the server closes and before the shared component is
        // cleared.
        controller?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theDeepLinkOpensTheStepsWhichMoveOnAsEachIsDone() {
        val account = server.addAccount("activate@example.test", "secret")
        server.keepSignedIn(account.email)
        // Robolectric's Settings.Secure has no ANDROID_ID until one is put.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-11")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The tests expect this deeplink_data value to open the activation screen instead of the
        // usual first tab.
        val intent = Intent(launcher).putExtra("deeplink_data", "navigate_to_account_activation")
        // setup runs create, start, postCreate, resume and visible in that order.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }
        val activity = controller.get()
        // The screen is added after launch, so the test polls until the step header exists before
        // it reads any step.
        waitFor(300) { activity.findViewById<TextView>(R.id.activation_top_steps_title) != null }
        fun circles() = listOf(R.id.activation_top_steps_first_circle, R.id.activation_top_steps_second_circle, R.id.activation_top_steps_third_circle)
            .map { activity.findViewById<android.view.View>(it) }
        // The three circles contain views with the same ids, so the title is looked up inside the
        // given circle and not in the whole activity.
        fun title(i: Int) = circles()[i].findViewById<TextView>(R.id.activation_top_steps_title).text.toString()
        // The current step shows its middle circle, a done one no number
        fun states() = circles().map {
            when {
                // This branch is checked first because a done step hides its number whatever its
                // middle circle shows, so the order of the when branches decides the result.
                !it.findViewById<TextView>(R.id.activation_top_steps_step_number).isVisible -> "done"
                it.findViewById<android.view.View>(R.id.activation_top_steps_middle_circle).isVisible -> "current"
                else -> "next"
            }
        }
        // The titles can be bound after the views exist, so the test waits a second time for the
        // first title's text.
        waitFor(300) { title(0) == "Account" }
        assertEquals(listOf("Account", "Deposit", "Activated"), (0..2).map { title(it) })
        assertEquals(listOf("current", "next", "next"), states())
        // INVISIBLE and not GONE: while the account step is current, the action button is hidden
        // but keeps its place in the layout.
        assertEquals(android.view.View.INVISIBLE, activity.findViewById<android.view.View>(R.id.activation_action_button).visibility)
        assertEquals(true, activity.findViewById<android.view.View>(R.id.activation_re_registration_button).isShown)

        // The account made through the app is known to the app's API: the deposit is next
        val core = CoreComponentHolder.component!!
        // Only the server's flag changes here. The screen moves on after the refetch below loads
        // the new user data into the app.
        account.registeredInApp = true
        // runBlocking makes the fetch finish before polling starts. The step states then update on
        // the main looper, which waitFor polls.
        runBlocking { core.getOurUserUseCase.fetchUserDataFor(account.email) }
        waitFor(300) { states() == listOf("done", "current", "next") }
        // Its button opens the deposit page
        val action = activity.findViewById<android.view.View>(R.id.activation_action_button)
        waitFor(300) { action.isVisible }
        action.performClick()
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is DepositFragment }
        // Back pops the deposit page. circles() searches the activity again on each call, so it
        // finds the activation screen's new views.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(300) { activity.findViewById<TextView>(R.id.activation_top_steps_title) != null }

        // The deposit activated the account
        account.activated = true
        runBlocking { core.getOurUserUseCase.fetchUserDataFor(account.email) }
        // After activation, the deposit step and the final step both show as done.
        waitFor(300) { states() == listOf("done", "done", "done") }
    }

    @Test
    fun theReRegistrationStepMakesANewPlatformAccountButNotWithATakenEmail() {
        val account = server.addAccount("old@example.test", "secret")
        server.keepSignedIn(account.email)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val intent = Intent(launcher).putExtra("deeplink_data", "navigate_to_account_activation")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
        // This compares with true because findViewById returns null until the screen has been
        // added.
        waitFor(300) { activity.findViewById<android.view.View>(R.id.activation_re_registration_button)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.activation_re_registration_button).performClick()
        waitFor(300) { activity.findViewById<android.view.View>(R.id.re_registration_registration_button) != null }
        val email = activity.findViewById<EditText>(R.id.emailEditText)
        val create = activity.findViewById<android.view.View>(R.id.re_registration_registration_button)
        email.setText(account.email)
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret2")
        create.performClick()
        // The error label is an included layout, and its text is in the inner code_input_title
        // view.
        val hint = activity.findViewById<android.view.View>(R.id.activation_email_error_label).findViewById<TextView>(R.id.code_input_title)
        waitFor(300) { hint.isShown && hint.text.toString() == "This email is already registered on Trading Platform" }

        email.setText("new@example.test")
        // A click within half a second of the last one is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor(300) { create.isEnabled }
        create.performClick()
        // Success is checked on the server first: a platform account with the new email must exist
        // before the snackbar and the user data are checked.
        waitFor(300) { server.state.account("new@example.test") != null }
        waitFor(300) { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text.toString() == "Your new Trading Platform account is ready" }
        // The new account is the app's user, added to the app's API and loaded back from it
        val appData = CoreComponentHolder.component!!.appData
        // userData is filled asynchronously after the account is made, so it is awaited.
        // currentUser is then read directly.
        waitFor(300) { appData.userData.value?.email == "new@example.test" }
        assertEquals("new@example.test", appData.currentUser.value?.email)
    }
}
