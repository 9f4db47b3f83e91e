package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The sign-in screen as the app's start shows it with no session kept, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private val server = standInForTheApp()

    /**
     * Set only by openLogin; tearDown throws UninitializedPropertyAccessException for any test
     * that never opened the screen.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // Takes the resumed activity down in the platform's order: pause, then stop, then destroy.
        controller.pause().stop().destroy()
        server.close()
        // Clears the holder that session() and the assertions read, so the component this test
        // built is not the one the next test finds.
        CoreComponentHolder.component = null
    }

    /** Starts the app, waits for the sign-in screen and switches it to its login form unless told not to. */
    private fun openLogin(login: Boolean = true): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // A fixed device id keeps the device identity the app sends the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        // In Robolectric, setup() runs create, start, postCreate, resume and visible in turn.
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = controller.get()
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is AuthorizationFragment }
        // With login = false the screen stays on the form it opens with, which the registration
        // tests type into directly.
        if (!login) return activity
        activity.findViewById<View>(R.id.login_title).performClick()
        waitFor { activity.findViewById<View>(R.id.loginButton).isShown }
        return activity
    }

    /**
     * The email and password fields are the same views the registration form fills (see the
     * registration test); only the button clicked differs.
     */
    private fun MainActivity.logIn(email: String, password: String) {
        findViewById<EditText>(R.id.emailEditText).setText(email)
        findViewById<EditText>(R.id.passwordEditText).setText(password)
        findViewById<View>(R.id.loginButton).performClick()
    }

    /**
     * Takes the session store's current value; an empty string means no session is kept, which is
     * what the tests' assertEquals("", ...) checks rely on. The !! throws if the app has not yet
     * built its component, so call it only after openLogin.
     */
    private fun session() = runBlocking { CoreComponentHolder.component!!.sessionTokenStore.sessionFlow().first() }

    private fun events(type: String) = server.events.flatMap { it as JsonArray }.map { it as JsonObject }.filter { it["event_type"].asString == type }

    @Test
    fun aWrongPasswordShowsTheLoginFailedDialog() {
        server.addAccount("trader@example.com", "secret")
        val activity = openLogin()
        activity.logIn("trader@example.com", "wrong")
        // The failed login answers with a dialog, so the test waits for one to show before reading
        // its title.
        waitFor(300) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.login_failed_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("", session())
    }

    @Test
    fun theSecondFactorsCodeIsAskedForAndSignsInAWrongOneShowsItsMessage() {
        server.addAccount("duo@example.com", "secret", twoFactorCode = "4321")
        val activity = openLogin()
        // Each call logs in again and waits for a dialog that holds the code field, so the second
        // attempt below starts a fresh login rather than reusing the refused one.
        fun askedCode(): AlertDialog {
            activity.logIn("duo@example.com", "secret")
            waitFor(300) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<EditText>(R.id.duo_auth_code)?.isShown == true }
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        askedCode().apply {
            findViewById<EditText>(R.id.duo_auth_code)!!.setText("1111")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // A wrong code gives way to a dialog with the invalid-code message, and no session is
        // kept.
        waitFor(300) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.duo_auth_invalid_code) }
        assertEquals("", session())
        // Dismisses the message dialog so that askedCode waits for the next code dialog.
        ShadowDialog.getLatestDialog().dismiss()

        val dialog = askedCode()
        dialog.findViewById<EditText>(R.id.duo_auth_code)!!.setText("4321")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(300) { session().isNotEmpty() }
        assertEquals("duo@example.com", server.state.accountBySession(session())?.email)
    }

    @Test
    fun forgotPasswordAcceptsAKnownEmailAndShowsAnUnknownOnesError() {
        server.addAccount("user@example.com", "secret")
        val activity = openLogin()
        activity.findViewById<View>(R.id.login_forgot_password_text_button).performClick()
        // The reset screen's view exists only once the fragment transaction has run, so wait for
        // it before looking up fields.
        waitFor(300) { (activity.supportFragmentManager.findFragmentById(R.id.container) as? ForgotPasswordFragment)?.view != null }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val field = screen.findViewById<TextInputLayout>(R.id.emailTextInputLayout)
        fun reset(email: String) {
            screen.findViewById<EditText>(R.id.forgetPassEditText).setText(email)
            screen.findViewById<View>(R.id.forgot_password_reset_button).performClick()
        }
        // An unknown email leaves the error on the email field and shows no sent card.
        reset("nobody@example.com")
        waitFor(300) { field.error != null }
        assertEquals(activity.getString(R.string.forgot_password_failed), field.error.toString())
        reset("user@example.com")
        // A known email shows the sent card, whose title is formatted with the email it was sent
        // to, and the field error is cleared.
        waitFor(300) { screen.findViewById<View>(R.id.emailHint).isShown }
        assertEquals(null, field.error)
        assertEquals(activity.getString(R.string.forgot_password_sent, "user@example.com"),
            screen.findViewById<TextView>(R.id.code_input_title).text.toString())
        // A new attempt hides the sent card
        reset("nobody@example.com")
        // Checked right after the click, with no wait, so the card must hide before any answer
        // arrives.
        assertFalse(screen.findViewById<View>(R.id.emailHint).isShown)
        waitFor(300) { field.error != null }

        // Back while a reset is held at the platform leaves the screen; the late answer changes nothing
        val other = server.addAccount("other@example.com", "secret")
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Exceptions thrown on this thread while the late answer lands are collected here instead
        // of ending the test, so the assertion below can report them.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        synchronized(server.state) {
            reset(other.email)
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor(300) { other.recoveryToken != null }
        Thread.sleep(300)
        // The sleep and idle give the late response time to reach the main thread after the screen
        // is gone.
        shadowOf(Looper.getMainLooper()).idle()
        // The original handler goes back before the assertions, so their failures are reported as
        // usual.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AuthorizationFragment)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun registeringNeedsTheAgreementAndANewEmailThenSignsIn() {
        // From the login form, the registration title brings the registration form back
        val activity = openLogin()
        activity.findViewById<View>(R.id.registration_title).performClick()
        waitFor { activity.findViewById<View>(R.id.registrationButton).isShown }
        val agreement = activity.findViewById<MaterialCheckBox>(R.id.registration_agreement_check_box)
        activity.findViewById<EditText>(R.id.emailEditText).setText("new@example.com")
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret1")
        activity.findViewById<View>(R.id.registrationButton).performClick()
        // Without the agreement checked, the checkbox shows its error and nothing signs in.
        waitFor { agreement.isErrorShown }
        assertEquals("", session())
        // Checks the box for every later attempt in this test.
        agreement.performClick()

        // An email the platform has is refused on the email field
        server.addAccount("old@example.com", "secret")
        activity.findViewById<EditText>(R.id.emailEditText).setText("old@example.com")
        activity.findViewById<View>(R.id.registrationButton).performClick()
        val email = activity.findViewById<TextInputLayout>(R.id.emailTextInputLayout)
        // The taken email is refused on the email field, not in a dialog.
        waitFor(300) { email.error == activity.getString(R.string.email_already_registered_text) }

        // The platform's currencies are the registration's (the demo one is not); the card moves to the next
        val currency = activity.findViewById<TextView>(R.id.asset_name)
        waitFor(300) { currency.text.toString() == "USD ($)" }
        // Clicking the currency card moves from USD to the next currency, EUR.
        activity.findViewById<View>(R.id.selectCurrencyFrame).performClick()
        waitFor { currency.text.toString() == "EUR (€)" }

        // Back to an unused email; the agreement stays checked and EUR stays chosen.
        activity.findViewById<EditText>(R.id.emailEditText).setText("new@example.com")
        activity.findViewById<View>(R.id.registrationButton).performClick()
        waitFor(300) { session().isNotEmpty() }
        assertEquals("new@example.com", server.state.accountBySession(session())?.email)
        assertEquals("EUR", server.state.accountBySession(session())?.currency)
        // The new account is added to the app's API and loaded back from it
        waitFor(300) { CoreComponentHolder.component!!.appData.userData.value?.email == "new@example.com" }
        assertEquals("EUR", server.state.account("new@example.com")!!.currency)
    }

    @Test
    fun aRegistrationRefusedInTheRegionIsReportedAndOpensTheVpnInstructionsOrSaysSo() {
        server.state.regionBlocked = true
        server.state.config["is_vpn"] = true
        val activity = openLogin(login = false)
        activity.findViewById<EditText>(R.id.emailEditText).setText("new@example.com")
        activity.findViewById<EditText>(R.id.passwordEditText).setText("secret1")
        activity.findViewById<MaterialCheckBox>(R.id.registration_agreement_check_box).performClick()
        activity.findViewById<View>(R.id.registrationButton).performClick()
        // With is_vpn on, the refusal opens the VPN instructions screen rather than a dialog.
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is VpnInstructionFragment }
        waitFor(300) { events("error_registration").isNotEmpty() }
        // The region's refusal is a VPN error, reported without its code
        assertEquals("", events("error_registration").first()["event_properties"].asJsonObject["code"].asString)
        assertEquals("", session())

        // Without the config's VPN, the region's message shows on the sign-in screen
        server.state.config["is_vpn"] = false
        // The app read its config at start, so its in-memory configState is changed too; copy
        // keeps every other field.
        CoreComponentHolder.component!!.appData.configState.value = CoreComponentHolder.component!!.appData.configState.value!!.copy(isVpn = false)
        // Back leaves the VPN screen for the registration form, and the same input is sent again.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(300) { activity.findViewById<View>(R.id.registrationButton)?.isShown == true }
        activity.findViewById<View>(R.id.registrationButton).performClick()
        waitFor(300) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == activity.getString(R.string.region_not_available_text) }
    }

    @Test
    fun theSignedInUserLoadsAndSigningOutReturnsToSignInAndClearsTheSession() {
        server.addAccount("trader@example.com", "secret")
        val activity = openLogin()
        activity.logIn("trader@example.com", "secret")
        // A successful sign-in replaces the sign-in screen with the bottom navigation.
        waitFor(300) { activity.bottomNavigationReady() }
        val appData = CoreComponentHolder.component!!.appData
        assertTrue(appData.isSignedIn.value)
        // The signed-in user comes from the platform's page
        waitFor(300) { appData.currentUser.value?.email == "trader@example.com" }
        // The sign-in's event: an account the app's API does not know is a wrong one
        waitFor(300) { events("success_login").isNotEmpty() }
        // The account was not marked registeredInApp, so the success event reports acc_type Wrong.
        assertEquals("Wrong", events("success_login").single()["event_properties"].asJsonObject["acc_type"].asString)
        // A platform cookie set here lets the final assertion show that sign-out clears cookies.
        CookieManager.getInstance().setCookie(server.platformBaseUrl, "laravel_session=1")

        // onLogout runs on the main looper, the thread the activity's code expects.
        onMainLooper { activity.logoutManager.onLogout() }
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is AuthorizationFragment }
        assertEquals("", session())
        assertEquals(null, appData.commonToken.value)
        assertEquals(null, appData.currentUser.value)
        assertFalse(appData.isSignedIn.value)
        assertFalse(CookieManager.getInstance().hasCookies())
    }

    @Test
    fun anEmptyOrMalformedEmailShowsTheFormsMessageAndSendsNothing() {
        // Were it sent, this account's sign-in would keep a session
        server.addAccount("trader@example", "secret")
        val activity = openLogin()
        val email = activity.findViewById<TextInputLayout>(R.id.emailTextInputLayout)
        val message = activity.getString(R.string.email_error_text)

        // An empty email shows the same message as a malformed one.
        activity.logIn("", "secret")
        waitFor { email.error == message }
        activity.logIn("trader@example", "secret")
        waitFor { email.error == message }
        // The message also shows in the email hint card's title, not only on the field.
        assertEquals(message, activity.findViewById<View>(R.id.emailHint).findViewById<TextView>(R.id.code_input_title).text.toString())
        assertEquals("", session())

        // A well-formed email clears the message and signs in
        server.addAccount("trader@example.com", "secret")
        activity.logIn("trader@example.com", "secret")
        waitFor(300) { session().isNotEmpty() }
        // A valid email that signs in leaves no error on the field.
        assertTrue(email.error == null)
    }

    @Test
    fun theLegalLinesTermsAndPrivacyOpenTheirPages() {
        val activity = openLogin(login = false)
        val terms = activity.getString(R.string.terms)
        // Collects every TextView under a view by walking the child groups depth-first.
        fun View.texts(): List<TextView> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)
        // Exactly one on-screen text holds the terms link, which is the legal line.
        val legal = activity.window.decorView.texts().single { terms in it.text }
        val text = legal.text as Spanned
        // Each link's page, as the stand-in serves it
        fun open(link: String): String {
            // Finds the single clickable span covering the first character of the link's text and
            // clicks it as the user would.
            text.getSpans(text.indexOf(link), text.indexOf(link) + 1, ClickableSpan::class.java).single().onClick(legal)
            return URL(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString).readText()
        }
        assertEquals("Service Agreement QTX stand-in (en)", open(terms))
        assertTrue("Privacy policy stand-in" in open(activity.getString(R.string.privacy)))
    }

    @Test
    fun signingInAsAnAccountTheDepositActivatedSendsTheActivationAndDepositStages() {
        // Marked registeredInApp so the app's API knows the account, unlike the accounts in the
        // other tests.
        val account = server.addAccount("ftd@example.com", "secret").apply { registeredInApp = true }
        // A deposit of 100 is what the account's activation below depends on.
        server.deposit(account.email, 100.0)
        val activity = openLogin()
        activity.logIn(account.email, "secret")
        // The deposit the signed-in user has activates the account
        waitFor(300) { account.activated }
        onMainLooper { activity.logoutManager.onLogout() }
        // Sign-out returns to the sign-in screen; the login title must show before switching to
        // the login form.
        waitFor(300) { activity.findViewById<View>(R.id.login_title)?.isShown == true }
        activity.findViewById<View>(R.id.login_title).performClick()
        waitFor { activity.findViewById<View>(R.id.loginButton).isShown }
        activity.logIn(account.email, "secret")
        // The second sign-in, as an activated account with a deposit, is when the stage events are
        // checked.
        waitFor(300) { events("stage_make_deposit").isNotEmpty() }
        assertTrue(events("stage_activation").isNotEmpty())
    }
}
