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
import com.google.gson.JsonArray
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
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

/** The Robot tab's start button starts the robot, which bets on the stand-in; stop ends it, and so does signing out. */
@RunWith(RobolectricTestRunner::class)
class RobotTabTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    private fun items() = server.events.flatMap { body -> (body as JsonArray).map { it.asJsonObject } }

    private fun eventTypes() = items().map { it["event_type"].asString }

    private fun event(type: String) = items().single { it["event_type"].asString == type }["event_properties"].asJsonObject

    @Test
    fun startPlacesTheRobotsBetsAndStopEndsThem(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-2")
        val component = CoreComponent.obtain(app)
        val account = server.addAccount("robot@example.test", "secret")
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        withTimeout(20_000) { component.appData.connectionState.first { it == ConnectionState.OPEN } }
        // The user's record as the platform gives it
        component.appData.currentUser.value = CommonUser(
            account.id, account.email, "robot", "DE", "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        waitFor(300) { activity.findViewById<Button>(R.id.robot_start_button) != null }
        val button = activity.findViewById<Button>(R.id.robot_start_button)
        // The robot picks from the platform's assets once they have come
        waitFor(300) { component.trader.tradingAssetsProvider.selectedAssetState.value != null }
        // The investment card shows the robot's asset and the demo balance
        val balance = activity.findViewById<TextView>(R.id.investment_balance_text)
        val demoBalance = { app.getString(R.string.account_demo) + " \u202A\u0110" + "%,.2f".format(account.demoBalance) }
        waitFor(300) { balance.text.toString() == demoBalance() && balance.alpha == 1f }
        assertEquals(component.trader.tradingAssetsProvider.selectedAssetState.value!!.assetName,
            activity.findViewById<TextView>(R.id.investment_amount_text).text)

        // Its chart shows the asset's candle history, then moves with the live quotes
        val chart = activity.findViewById<ChartHost>(R.id.investment_chart)
        val symbol = component.trader.tradingAssetsProvider.selectedAssetState.value!!.asset.symbolOrName
        server.pinPrice(symbol, 1.25)
        waitFor(300) { (chart.data?.getDataSet("PRICE")?.entryCount ?: 0) > 15 && chart.data.getDataSet("PRICE")!!.values.last().y == 1.25f }

        val demoAtStart = account.demoBalance
        button.performClick()
        // One-click deals are off: the deal opens once confirmed
        val robot = activity.robotPart(R.id.startBtn)
        waitFor(300) { robot.childFragmentManager.findFragmentByTag("bet_confirm")?.view != null }
        val rows = BetConfirmRowsBinding(robot.childFragmentManager.findFragmentByTag("bet_confirm")!!.requireView().findViewById(R.id.bet_confirm_rows))
        // It shows the deal's duration and the strategy it runs by
        waitFor(300) { rows.footerRow.valueView.text.isNotEmpty() }
        assertEquals("1 min", rows.detailRow.valueView.text.toString())
        assertEquals(app.getString(R.string.strategy_fixed_amount_title), rows.footerRow.valueView.text)
        rows.actionButton.performClick()
        waitFor(300) { server.state.bets.isNotEmpty() }
        val bet = server.state.bets.single()
        assertTrue(bet.demo)
        assertEquals(account.id, bet.account.id)
        assertTrue(component.trader.isActive.value)
        // The robot's bet shows on the chart from its price
        waitFor(300) { (chart.data.getDataSet("UP")!!.entryCount + chart.data.getDataSet("DOWN")!!.entryCount) > 1 }
        assertEquals(listOf(1.25f, 1.25f), chart.data.getDataSet("BET")!!.values.map { it.y })
        // The card's balance follows the platform's: a balance it pushes after the bet's own
        server.state.setBalance(account, true, 1234.5)
        waitFor(300) { balance.text.toString() == app.getString(R.string.account_demo) + " \u202A\u01101,234.50" && balance.alpha == 1f }
        waitFor(300) { activity.findViewById<TextView>(R.id.robot_status).text == app.getString(R.string.robot_status_trading) }
        // The robot's status notification says its bet was made; a stop brings back the service's own
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        fun titles() = notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }
        waitFor(300) { titles() == listOf(app.getString(R.string.bet_has_been_made)) }
        // The start is reported with the run's settings, and the demo stage with it
        waitFor(300) { listOf("start_demo", "start_total", "stage_try_demo", "stage_try_demo_time").all { it in eventTypes() } }
        val started = event("start_demo")
        assertEquals(bet.amount, started["startAmount"].asLong)
        assertEquals(bet.asset.symbol, started["tradingAsset"].asString)
        assertEquals(AllocationMode.FIXED.label, started["tradingStrategy"].asString)
        assertEquals(demoAtStart, started["startBalance"].asDouble, 0.0)

        button.performClick()
        waitFor(300) { button.text == app.getString(R.string.robot_start) }
        assertFalse(component.trader.isActive.value)
        assertEquals(app.getString(R.string.robot_status_stopped), activity.findViewById<TextView>(R.id.robot_status).text)
        waitFor(300) { titles() == listOf(app.getString(R.string.app_running_in_foreground, app.getString(R.string.app_name))) }
        waitFor(300) { "stop_demo" in eventTypes() }
        assertEquals(demoAtStart, event("stop_demo")["startBalance"].asDouble, 0.0)
        assertFalse("stop_real" in eventTypes() || "start_real" in eventTypes())

        // Signing out ends a run too; the confirmation's switch turns one-click deals on for the next runs
        button.performClick()
        waitFor(300) { robot.childFragmentManager.findFragmentByTag("bet_confirm")?.view != null }
        val confirmation = BetConfirmRowsBinding(robot.childFragmentManager.findFragmentByTag("bet_confirm")!!.requireView().findViewById(R.id.bet_confirm_rows))
        waitFor(300) { confirmation.footerRow.valueView.text.isNotEmpty() }
        confirmation.contentPanel.switchView.performClick()
        waitFor(300) { runBlocking { component.oneClickDealsUseCase.isEnabled().first() } }
        confirmation.actionButton.performClick()
        waitFor(300) { component.trader.isActive.value }
        activity.logoutManager.onLogout()
        waitFor(300) { !component.trader.isActive.value }
        controller.pause().stop().destroy()
        service.destroy()
    }
}
