package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.WebSocketService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** The robot's profit and loss limits end its run; the Robot tab shows the limit's sheet. */
@RunWith(RobolectricTestRunner::class)
class RobotLimitsTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    private val app = RuntimeEnvironment.getApplication() as AppApi
    private val component = CoreComponent.obtain(app)
    private val account = server.addAccount("limits@example.test", "secret")

    /** The app, started with a session, on the Robot tab once the robot has its asset. */
    private fun robotTab(demoBalance: Double, maxBet: Int, before: suspend () -> Unit): Pair<ActivityController<MainActivity>, ServiceController<WebSocketService>> = runBlocking {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-3")
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        // One-click deals: the robot starts without the confirmation sheet
        component.oneClickDealsUseCase.execute { true }
        account.demoBalance = demoBalance
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        withTimeout(20_000) { component.appData.connectionState.first { it == ConnectionState.OPEN } }
        before()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        waitFor(300) { activity.bottomNavigationReady() }
        component.appData.replaceLoadedUser(CommonUser(
            account.id, account.email, "robot", "DE", "$", "$", "USD", "USD", "USD",
            0.0, demoBalance, 11, 12, true, 0, true, "", 1, maxBet
        ))
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        waitFor(300) { activity.findViewById<Button>(R.id.robot_start_button) != null }
        waitFor(300) { component.trader.tradingAssetsProvider.selectedAssetState.value != null }
        controller to service
    }

    /** The robot's status notification's title. */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .singleOrNull()?.extras?.getString(Notification.EXTRA_TITLE)

    @Test
    fun aRunAfterTheProfitLimitStartsAfreshAndTwoWinsBringTheRateAppDialog(): Unit = runBlocking {
        val (controller, service) = robotTab(demoBalance = account.demoBalance, maxBet = 5000) {
            component.profitLimitUseCase.writeDemoValue { 1 }
        }
        val robot = controller.get().robotPart(R.id.startBtn)
        fun sheet() = robot.childFragmentManager.findFragmentByTag("profit_limit") as ProfitLimitDialog?
        fun title() = sheet()?.dialog?.findViewById<TextView>(R.id.profit_limit_dialog_title)?.text?.toString()
        // Each run's bet goes the robot's way and its win reaches the limit of 1
        fun winningRun(bets: Int) {
            val minute = (server.state.now() / 60_000 + 2) * 60_000
            component.appData.serverTime.value = minute - 33_000
            controller.get().findViewById<Button>(R.id.robot_start_button).performClick()
            waitFor(300) { server.state.bets.size == bets }
            val bet = server.state.bets.last()
            server.pinPrice(bet.asset.symbol, bet.openPrice * if (bet.call) 1.1 else 0.9)
            server.advanceClock((bet.closeMs - server.state.now()) / 1000 + 1)
            // After a win the robot waits up to 30 s for the signal that ends a bet's wait (DelayProvider's)
            waitFor(1500) { component.trader.delayProvider.betResponses.tryEmit(Unit); title() != null }
        }
        winningRun(1)
        val first = title()
        waitFor(300) { notification()?.startsWith(app.getString(R.string.bot_settings_limit_profit)) == true }
        sheet()!!.dismiss()
        waitFor(300) { sheet() == null }
        // The second run bets again and counts only its own profit
        winningRun(2)
        assertEquals(first, title())
        waitFor(300) { robot.childFragmentManager.findFragmentByTag("rate_app") != null }
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun withoutTheMinimumBetTheRobotStopsBeforeBetting(): Unit = runBlocking {
        val (controller, service) = robotTab(demoBalance = 0.0, maxBet = 5000) {}
        controller.get().findViewById<Button>(R.id.robot_start_button).performClick()
        waitFor(300) { component.trader.events.replayCache.lastOrNull() == Record.INSUFFICIENT_BALANCE_ERROR }
        waitFor(300) { !component.trader.isActive.value }
        assertTrue(server.state.bets.isEmpty())
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun aBetThePlatformRefusesEndsTheRunWithItsMessage(): Unit = runBlocking {
        // The app still sees the demo balance; the platform's account has less than the first bet
        val (controller, service) = robotTab(demoBalance = account.demoBalance, maxBet = 5000) {}
        account.demoBalance = 5.0
        val records = mutableListOf<Record?>()
        val collector = launch(Dispatchers.IO) { component.trader.records.collect { records += it } }
        val started = System.currentTimeMillis()
        controller.get().findViewById<Button>(R.id.robot_start_button).performClick()
        waitFor(300) { synchronized(records) { TradeErrorEvent("Not enough money") in records } }
        waitFor(300) { !component.trader.isActive.value }
        waitFor(300) { notification() == app.getString(R.string.error_on_the_platform_side_text) }
        // The refusal ends the run at once, not after the 30 s the robot waits for an opening
        assertTrue(System.currentTimeMillis() - started < 25_000)
        assertTrue(server.state.bets.isEmpty())
        collector.cancel()
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun afterALossTheStrategysAmountIsClampedAndTheLossLimitStopsTheRobot(): Unit = runBlocking {
        // The user's deal limits: 1 to 40
        val (controller, service) = robotTab(demoBalance = account.demoBalance, maxBet = 40) {
            component.lossLimitUseCase.checkDemo { 50 }
            StrategySelectionPreference(component.preferences).savePersistent { AllocationMode.OPTIMAL.ordinal }
        }
        val activity = controller.get()
        // The robot's clock (nothing loads the platform's time yet) 33 s before a minute 1-2 minutes
        // ahead: its bet expires on that minute, which the robot waits 33 s for and the stand-in's
        // clock then passes
        val minute = (System.currentTimeMillis() / 60_000 + 2) * 60_000
        component.appData.serverTime.value = minute - 33_000
        activity.findViewById<Button>(R.id.robot_start_button).performClick()
        waitFor(300) { server.state.bets.isNotEmpty() }

        // The price moves against each bet: the first loss stays under the limit, the next bet is
        // the geometric one (the loss recovered at the payout) clamped to the maximum of 40
        val first = server.state.bets.single()
        server.pinPrice(first.asset.symbol, first.openPrice * if (first.call) 0.9 else 1.1)
        component.appData.serverTime.value = minute + 27_000
        server.advanceClock((first.closeMs - server.state.now()) / 1000 + 1)
        // 300 rounds are about 15 s
        waitFor(1500) { server.state.bets.size == 2 }
        val second = server.state.bets[1]
        assertEquals(20L, first.amount)
        assertEquals(40L, second.amount)
        server.pinPrice(second.asset.symbol, second.openPrice * if (second.call) 0.9 else 1.1)
        server.advanceClock((second.closeMs - server.state.now()) / 1000 + 1)
        waitFor(1500) { !component.trader.isActive.value }
        assertEquals(2, server.state.bets.size)
        waitFor(300) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.loss_limit_reached_title, "60.00"),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.profit_limit_dialog_title).text.toString())
        waitFor(300) { notification() == app.getString(R.string.bot_settings_limit_loss_title) + " 60.00" }
        controller.pause().stop().destroy()
        service.destroy()
    }

    @Test
    fun eachLimitCountsInItsOwnAccountModeAndZeroIsNone() = runBlocking {
        val checker = component.stopChecker
        component.profitLimitUseCase.writeDemoValue { 20 }
        component.lossLimitUseCase.checkReal { 30 }
        assertFalse(checker.checkShouldStop(RetryStats(0, 19.9)))
        assertTrue(checker.checkShouldStop(RetryStats(0, 20.0)))
        // No loss limit in the demo account
        assertFalse(checker.checkShouldStop(RetryStats(0, -100.0)))
        component.accountModeSelectionUseCase(AccountModeSelection(AccountMode.REAL))
        assertFalse(checker.checkShouldStop(RetryStats(0, 100.0)))
        assertTrue(checker.checkShouldStop(RetryStats(0, -30.0)))
        // While the app-level switch is set, the user's own switch (off until set) decides
        component.appData.isEnabled.value = true
        component.accountModeSelectionUseCase(AccountModeSelection(AccountMode.DEMO))
        assertFalse(checker.checkShouldStop(RetryStats(0, 20.0)))
        component.profitLimitUseCase.writeIsEnabled { true }
        assertTrue(checker.checkShouldStop(RetryStats(0, 20.0)))
    }
}
