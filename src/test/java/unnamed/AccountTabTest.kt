package unnamed

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import org.junit.After
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.base.app.services.WebSocketService
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertNull
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stubs.platform.Account

/** The Account tab against the stand-in: the profile, and the nickname saved on the app's API. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi
    /**
     * Every activity this test has started, for accountTab and tearDown to shut down.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        server.close()
        CoreComponentHolder.component = null
        // An empty locale list puts the app back on the system language.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** The app started with [account] signed in (its record put where the sign-in would), on the Account tab. */
    private fun accountTab(account: Account): MainActivity {
        // A start after another: the previous process's screens and preferences are gone
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        // The old component's app scope is cancelled and joined within 10 seconds, so its
        // coroutines have ended before a new component is built.
        CoreComponentHolder.component?.let { runBlocking { withTimeout(10_000) { it.appScope.coroutineContext.job.cancelAndJoin() } } }
        CoreComponentHolder.component = null
        // The same device id at every start; the rating test keys its experiment group on it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-3")
        // The user goes onto the new component before launch, with real balance 0, the account's
        // demo balance and balance ids 11 and 12.
        CoreComponent.obtain(app).appData.currentUser.value = CommonUser(
            account.id, account.email, account.nickname, account.country, "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )
        server.keepSignedIn(account.email)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
            .also { started += it }.get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_account_fragment
        // The tab counts as ready once its email row exists.
        waitFor(300) { activity.findViewById<android.view.View>(R.id.account_email) != null }
        return activity
    }

    @Test
    fun showsTheProfileAndSavesANewNicknameButRefusesAnEmptyOne() {
        val account = server.addAccount("profile@example.test", "secret").apply {
            nickname = "trader1"; country = "DE"; demoBalance = 9876.5; registeredInApp = true
        }
        val activity = accountTab(account)
        fun text(id: Int) = ProfileInfoEntryBinding.bind(activity.findViewById(id)).valueText.text.toString()
        // The country code DE is shown as Germany.
        waitFor(300) { text(R.id.account_nickname) == "trader1" && text(R.id.account_country) == "Germany" }
        assertEquals("profile@example.test", text(R.id.account_email))
        // 9876.5 is shown as $9876.50, with no grouping.
        assertEquals("$9876.50", text(R.id.account_balance))
        // A click on the id row copies the user's id
        activity.findViewById<android.view.View>(R.id.account_id).performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard's first item must be the user's id as text.
        waitFor(300) { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == account.id.toString() }

        val input = activity.findViewById<EditText>(R.id.account_nickname_input)
        val save = activity.findViewById<Button>(R.id.account_nickname_save)
        input.setText("")
        save.performClick()
        // An empty nickname shows the error text.
        waitFor(300) { activity.findViewById<TextView>(R.id.account_nickname_error).text.toString() == app.getString(R.string.nickname_empty_error) }
        // The server's account keeps the old nickname, so nothing was saved.
        assertEquals("trader1", account.nickname)

        input.setText("Night Owl")
        save.performClick()
        waitFor(300) { text(R.id.account_nickname) == "Night Owl" }
        // The new nickname reaches the server's account itself.
        assertEquals("Night Owl", account.nickname)
    }

    @Test
    fun anotherLanguageIsTheAppsAndKeptAtTheNextStart() {
        val account = server.addAccount("lang@example.test", "secret").apply { country = "DE"; registeredInApp = true }
        val activity = accountTab(account)
        activity.findViewById<Button>(R.id.account_language_button).performClick()
        // More than one language row must be laid out before a row can be tapped.
        waitFor(300) { activity.findViewById<RecyclerView>(R.id.fragment_change_language_recycler)?.childCount ?: 0 > 1 }
        val list = activity.findViewById<RecyclerView>(R.id.fragment_change_language_recycler)
        // A tap on the row: down and up on it, as the list's touch listener sees them
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val time = SystemClock.uptimeMillis()
        // Both events share the down time, the up comes 50 ms later, and both hit the centre of
        // the row.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, at, action, row.left + row.width / 2f, row.top + row.height / 2f, 0))
        }
        val save = activity.findViewById<Button>(R.id.fragment_change_save_btn)
        // The save button's text is already in Russian as soon as row 1 is picked, before saving.
        assertEquals("Сохранить изменения", save.text.toString())
        save.performClick()
        // Saving sets the app-wide locale to ru.
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The activity let its view models go for the new language, and keeps that it did
        waitFor(300) { activity.languageChanged }

        // The next start comes in Russian: the tabs, the profile and the country's name
        val next = accountTab(account)
        // At the next start the tab title is in Russian.
        assertEquals("Аккаунт", next.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.main_account_fragment).title)
        waitFor(300) { ProfileInfoEntryBinding.bind(next.findViewById(R.id.account_country)).valueText.text.toString() == "Германия" }
        assertEquals("Язык: Русский", next.findViewById<Button>(R.id.account_language_button).text.toString())
        // The language screen opens with the app's language chosen
        next.findViewById<Button>(R.id.account_language_button).performClick()
        waitFor(300) { next.findViewById<Button>(R.id.fragment_change_save_btn)?.text?.toString() == "Сохранить изменения" }
    }

    @Test
    fun oneClickDealsAreKeptAndOpenTheRobotsDealWithoutConfirmation(): Unit = runBlocking {
        val account = server.addAccount("oneclick@example.test", "secret")
        val oneClick = accountTab(account).findViewById<SwitchCompat>(R.id.account_one_click_switch)
        oneClick.performClick()
        // runBlocking inside the poll reads the first value of the stored flag on each round.
        waitFor(300) { runBlocking { CoreComponentHolder.component!!.oneClickDealsUseCase.isEnabled().first() } }

        // A second start shows whether the setting was kept.
        val activity = accountTab(account)
        waitFor(300) { activity.findViewById<SwitchCompat>(R.id.account_one_click_switch).isChecked }
        val component = CoreComponentHolder.component!!
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        // The robot needs the socket, so the test saves a session, starts the service and waits
        // for OPEN.
        withTimeout(20_000) { component.appData.connectionState.first { it == ConnectionState.OPEN } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        // Start needs a selected asset and an existing start button.
        waitFor(300) { component.trader.tradingAssetsProvider.selectedAssetState.value != null && activity.findViewById<Button>(R.id.robot_start_button) != null }
        val start = activity.findViewById<Button>(R.id.robot_start_button)
        start.performClick()
        // The first click places a bet on the server.
        waitFor(300) { server.state.bets.isNotEmpty() }
        val robot = activity.robotPart(R.id.startBtn)
        // No bet_confirm dialog was added, so the deal opened without confirmation.
        assertNull(robot.childFragmentManager.findFragmentByTag("bet_confirm"))
        start.performClick()
        // A second click stops the robot, and the test waits until isActive is false.
        waitFor(300) { !component.trader.isActive.value }
        service.destroy()
    }

    @Test
    fun theSettingsPartOpensTheLanguageScreenAndOffersNoRatingToTheControlGroup() {
        val activity = accountTab(server.addAccount("settings@example.test", "secret"))
        waitFor(300) { activity.findViewById<android.view.View>(R.id.account_settings_settings_button) != null }
        // With no experiment group set for this device, the rate button is hidden.
        assertEquals(false, activity.findViewById<android.view.View>(R.id.in_app_review_button).isShown)
        val settings = activity.findViewById<android.view.View>(R.id.account_settings_settings_button)
        // The click goes to the row's text view.
        settings.findViewById<TextView>(R.id.account_settings_button_text).performClick()
        waitFor(300) { activity.findViewById<RecyclerView>(R.id.fragment_change_language_recycler) != null }
    }

    @Test
    fun rateUsShowsTheRateDialogAndProfileBringsTheProfileIntoView() {
        // Putting this device id into TEST_GROUP before the start makes the rate button show.
        server.state.experimentGroups["android-3"] = "TEST_GROUP"
        val activity = accountTab(server.addAccount("rate@example.test", "secret"))
        waitFor(300) { activity.findViewById<android.view.View>(R.id.in_app_review_button)?.isShown == true }
        fun row(id: Int) = activity.findViewById<android.view.View>(id).findViewById<TextView>(R.id.account_settings_button_text)
        // Scrolled down to the settings part, Profile brings the profile back into view
        val scroll = activity.findViewById<ScrollView>(R.id.account_scroll)
        // Scrolling by the content's full height moves the view as far down as it goes.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        assertTrue(scroll.scrollY > 0)
        row(R.id.account_settings_profile_button).performClick()
        // The Profile row brings the view back to the top at once.
        assertEquals(0, scroll.scrollY)
        // Rate us shows the rate-app dialog, reported shown for the chosen (demo) account
        row(R.id.in_app_review_button).performClick()
        // The Account fragment in the container hosts the dialog in its child fragment manager.
        val account = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        waitFor(300) { account.childFragmentManager.findFragmentByTag("rate_app")?.view?.findViewById<android.view.View>(R.id.rate_app_stars) != null }
        // The server records events, and their text must name both rate_app_shown and robot_demo.
        waitFor(300) { "rate_app_shown" in server.events.toString() }
        assertTrue("robot_demo" in server.events.toString())
    }

    @Test
    fun logOutReturnsToSignIn() {
        val activity = accountTab(server.addAccount("logout@example.test", "secret").apply { registeredInApp = true })
        val loginState = CoreComponentHolder.component!!.appDataRepository.loginState
        // The login state must be true before logging out.
        waitFor(300) { loginState.value }
        activity.findViewById<Button>(R.id.account_logout_button).performClick()
        // After log out the container shows the sign-in screen, the login state turns false and
        // the session store holds an empty session.
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is AuthorizationFragment }
        waitFor(300) { !loginState.value }
        assertEquals("", runBlocking { CoreComponentHolder.component!!.sessionTokenStore.sessionFlow().first() })
    }
}
