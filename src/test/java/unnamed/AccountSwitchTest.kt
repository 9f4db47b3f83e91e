package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.api.core.backend.domain.models.other.RawCouponData
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.WebSocketService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Account tab's demo/real switch against the stand-in, and the balances the server pushes. */
@RunWith(RobolectricTestRunner::class)
class AccountSwitchTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        // No component from this test is left in the shared holder for the next test.
        CoreComponentHolder.component = null
    }

    @Test
    fun switchingTheAccountShowsItsBalanceAndCurrencyAndAPushedBalanceAtOnce(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        // The device id is set before the component is obtained.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-8")
        val component = CoreComponent.obtain(app)
        // The real account is in EUR, while the user record below gives a demo account in dollars.
        val account = server.addAccount("switch@example.test", "secret", currency = "EUR")
        server.deposit(account.email, 250.0)
        // A session is saved before the service starts. The test then waits until the socket
        // reports OPEN.
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        withTimeout(20_000) { component.appData.connectionState.first { it == ConnectionState.OPEN } }

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        // The bottom navigation must be ready before a tab can be selected by id.
        waitFor(300) { activity.bottomNavigationReady() }
        // The user's record with a demo account in dollars (the platform's page gives one currency)
        component.appData.replaceLoadedUser(CommonUser(
            account.id, account.email, "switch", "DE", "€", "$", "EUR", "USD", "EUR",
            account.liveBalance, account.demoBalance, account.liveBalanceId, account.demoBalanceId, true, 0, true, "", 1, 5000
        ))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_account_fragment
        // The list holds two rows, demo at index 0 and real at index 1, as the asserts below show.
        waitFor(300) { (activity.findViewById<LinearLayout>(R.id.account_selection_list)?.childCount ?: 0) == 2 }
        val list = activity.findViewById<LinearLayout>(R.id.account_selection_list)
        fun balance() = ProfileInfoEntryBinding.bind(activity.findViewById(R.id.account_balance)).valueText.text.toString()
        fun row(i: Int) = list.getChildAt(i)
        // Demo is chosen first, so the balance shows the record's demo balance with the dollar
        // sign.
        waitFor(300) { balance() == "$10000.00" }
        assertEquals(app.getString(R.string.account_real), row(1).findViewById<TextView>(R.id.account_selection_account_title).text)
        // The real row shows the 250 deposit in euros.
        assertEquals("€250.00", row(1).findViewById<TextView>(R.id.account_value).text.toString())
        assertTrue(row(0).findViewById<RadioButton>(R.id.account_radio_button).isChecked)

        // The real account: its balance in its currency, and the robot trades on it
        row(1).performClick()
        // Both the balance text and the radio button must follow the click.
        waitFor(300) { balance() == "€250.00" && row(1).findViewById<RadioButton>(R.id.account_radio_button).isChecked }
        // The chosen mode is stored in the use case as well as shown on screen.
        assertEquals(AccountMode.REAL, component.accountModeSelectionUseCase.AccountMode.first())

        // A deposit: the platform pushes the new balance, which shows at once
        server.deposit(account.email, 100.0)
        // 250 plus the 100 deposit shows as €350.00 from the pushed balance alone.
        waitFor(300) { balance() == "€350.00" }
        // The pushed balance also updates the current user's realBalance.
        assertEquals(350.0, component.appData.currentUser.value!!.realBalance, 0.0)

        row(0).performClick()
        waitFor(300) { balance() == "$10000.00" }
        // The activity goes through pause, stop and destroy, and the service is destroyed, so
        // neither keeps running into the next test.
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun theRobotTabsAccountPartSwitchesTheAccountTheInvestmentCardShows(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-10")
        val component = CoreComponent.obtain(app)
        // No service is started here. The server keeps the account signed in, and the user record
        // is put in place by hand, with real balance 250 and demo balance 1000.
        server.keepSignedIn("robot-account@example.test")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        waitFor(300) { activity.bottomNavigationReady() }
        component.appData.replaceLoadedUser(CommonUser(
            7, "robot-account@example.test", "r", "DE", "€", "$", "EUR", "USD", "EUR", 250.0, 1000.0, 11, 12, true, 0, true, "", 1, 5000
        ))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        waitFor(300) { (activity.findViewById<LinearLayout>(R.id.robot_account_selection_list)?.childCount ?: 0) == 2 }
        // The list is taken from the view of the account selection part that robotPart returns.
        val list = activity.robotPart(R.id.accountSelectionPart).requireView().findViewById<LinearLayout>(R.id.robot_account_selection_list)
        val balance = activity.findViewById<TextView>(R.id.investment_balance_text)
        assertEquals("€250.00", list.getChildAt(1).findViewById<TextView>(R.id.account_value).text.toString())
        // The choice waits until the screen's parts have loaded
        waitFor(300) { component.accountSelectionEnabledProvider.value && balance.alpha == 1f }

        list.getChildAt(1).performClick()
        // The investment card shows the real account's title, a left-to-right embedding mark and
        // €250.00, and its alpha is back at 1.
        waitFor(300) { balance.text.toString() == app.getString(R.string.account_real) + " \u202A€250.00" && balance.alpha == 1f }
        assertEquals(AccountMode.REAL, component.accountModeSelectionUseCase.AccountMode.first())
        assertTrue(list.getChildAt(1).findViewById<RadioButton>(R.id.account_radio_button).isChecked)
        // While the screen holds the choice, a tap chooses nothing
        component.accountSelectionEnabledProvider.value = false
        list.getChildAt(0).performClick()
        // Ten rounds of a short sleep and idling the main looper give the tap time to act, if it
        // were going to, before the mode is read again.
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        // The mode is still REAL, so the tap on the demo row chose nothing.
        assertEquals(AccountMode.REAL, component.accountModeSelectionUseCase.AccountMode.first())
        controller.pause().stop().destroy()
    }

    @Test
    fun theServiceKeepsBothBalancesAndTheirIdsOnEveryTab(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-12")
        val component = CoreComponent.obtain(app)
        val account = server.addAccount("balances@example.test", "secret")
        // Signed in: the platform's session cookie (its page gives the user) and the kept session
        component.authorizationDataSource.loginUser(CommonLoginRequest(account.email, "secret", null))
        server.keepSignedIn(account.email)
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        // The user's page has no balance ids: the socket's answers give both, before any deposit
        waitFor(300) { component.appData.currentUser.value?.realBalanceId == account.liveBalanceId }
        // The demo balance id arrives the same way.
        assertEquals(account.demoBalanceId, component.appData.currentUser.value!!.demoBalanceId)
        // So a coupon for the real balance is taken
        component.couponProvider.applyCoupon(RawCouponData("LIVE-10", 10, account.liveBalanceId, System.currentTimeMillis() + 3_600_000))
        // The coupon is for the live balance id and expires an hour after now. Its state turns
        // into its code once it is taken.
        waitFor(300) { component.couponProvider.couponState().value == "LIVE-10" }

        // The Robot tab follows a closed bet's balance and a deposit
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        waitFor(300) { (activity.findViewById<LinearLayout>(R.id.robot_account_selection_list)?.childCount ?: 0) == 2 }
        val list = activity.robotPart(R.id.accountSelectionPart).requireView().findViewById<LinearLayout>(R.id.robot_account_selection_list)
        val balance = activity.findViewById<TextView>(R.id.investment_balance_text)
        // The server sets the demo balance to 9,950, and the card must show it with the demo sign.
        server.state.setBalance(account, demo = true, 9_950.0)
        // The amount is shown with a thousands separator and two decimals: 9,950.00.
        waitFor(300) { balance.text.toString() == app.getString(R.string.account_demo) + " \u202A\u01109,950.00" }
        server.deposit(account.email, 180.5)
        // The 180.5 deposit shows in the real row as $180.50, because this account was made
        // without a currency.
        waitFor(300) { list.getChildAt(1).findViewById<TextView>(R.id.account_value).text.toString() == "$180.50" }
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun amountsTakeTheAccountsCurrencySignAndTheServersBetLimits(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-9")
        val component = CoreComponent.obtain(app)
        // The real account is in BRL, while the record below keeps a demo account in dollars.
        val account = server.addAccount("brl@example.test", "secret", currency = "BRL")
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        // The launch loads the platform's currencies (with the demo one) and follows the user's limits
        waitFor(300) { component.appData.currencies.value != null }
        // The user's record with the platform's deal limits of BRL and a demo account in dollars
        component.appData.replaceLoadedUser(CommonUser(
            account.id, account.email, "brl", "BR", "R$", "$", "BRL", "USD", "BRL",
            0.0, account.demoBalance, account.liveBalanceId, account.demoBalanceId, true, 0, true, "", 5, 25_000
        ))
        // The limits are ready once minMaxMap has any entry.
        waitFor(300) { component.appData.minMaxMap.value.isNotEmpty() }
        // The first currency fetch must have succeeded.
        assertTrue(component.currencyFetcher.awaitFirstResult())
        val currencies = component.appData.currencies.value!!.currency
        // BRL's minimum deal of 5 comes from the server's currency list.
        assertEquals(5L, currencies.single { it.code == "BRL" }.currencyInfo!!.minDealAmount)
        val signs = component.currencySignProvider
        // DEMO has its own sign and BRL keeps R$, while the unknown XYZ falls back to USD.
        assertEquals("\u0110", signs.getCurrency("DEMO").symbol)
        assertEquals("R$", signs.getCurrency("BRL").symbol)
        assertEquals("USD", signs.getCurrency("XYZ").code)
        // While demo is chosen, the sign and the code are the dollar ones of the demo account.
        assertEquals("$", signs.getCurrencySign())
        assertEquals("USD", signs.getCurrencyCode(false, null))

        // The real account: its sign and code, and the platform's deal limits of its currency
        component.accountModeSelectionUseCase(AccountModeSelection(AccountMode.REAL))
        component.accountModeSelectionUseCase.AccountMode.first { it == AccountMode.REAL }
        assertEquals("R$", signs.getCurrencySign())
        assertEquals("BRL", signs.getCurrencyCode(false, null))
        // Passed null, the minimum is BRL's 5, the limit of the real account now chosen.
        assertEquals(5.0, component.betLimitProvider.fetchMinBetForMode(null), 0.0)
        // The maximum of 25,000 is the one in the user record.
        assertEquals(25_000.0, component.betLimitProvider.fetchMaxBetForMode(AccountMode.REAL), 0.0)
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun withoutThePlatformTheCurrenciesFailAfterRetriesAndTheLimitsTakeTheirDefaults(): Unit = runBlocking {
        val component = CoreComponent.obtain(RuntimeEnvironment.getApplication())
        // The server is closed before anything is fetched, so every request fails.
        server.close()
        // fetchCurrencies gives false, and awaitFirstResult reports the same failure.
        assertEquals(false, component.currencyFetcher.fetchCurrencies())
        assertEquals(false, component.currencyFetcher.awaitFirstResult())
        assertEquals(null, component.appData.currencies.value)
        // The limits fall back to a minimum of 1 and a maximum of 10,000, and the sign falls back
        // to $.
        assertEquals(1.0, component.betLimitProvider.fetchMinBetForMode(AccountMode.DEMO), 0.0)
        assertEquals(10_000.0, component.betLimitProvider.fetchMaxBetForMode(AccountMode.REAL), 0.0)
        assertEquals("$", component.currencySignProvider.getCurrencySign())
    }
}
