package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlin.time.Duration.Companion.minutes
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Robot tab's choices from the app's start: the strategy (PRO ones only with PRO) and the limits. */
@RunWith(RobolectricTestRunner::class)
class RobotChoicesTest {
    /**
     * Built with each test instance, before `robotTab` uses it; closed in `tearDown`.
     */
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi
    /**
     * Set only once `robotTab` launches the activity, so `tearDown` skips the lifecycle calls in a
     * test that never started it.
     */
    private var started: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Runs pause, stop and destroy in lifecycle order on the launched activity.
        started?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    /** The app started signed in (the user's record put where the sign-in would), on the Robot tab. */
    private fun robotTab(): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-4")
        server.keepSignedIn("robot-choices@example.test")
        // 1000.0 matches the demo balance in the user record below and the $1,000 the aggressive
        // strategy asks for, so that row's PRO mark comes from PRO alone and not from a short
        // balance.
        server.state.account("robot-choices@example.test")!!.demoBalance = 1000.0
        // The user record is put in place before the activity is created, so the Robot tab first
        // renders with this signed-in user.
        CoreComponent.obtain(app).appData.currentUser.value = CommonUser(
            1, "robot-choices@example.test", "r", "DE", "$", "$", "USD", "USD", "USD", 0.0, 1000.0, 11, 12, true, 0, true, "", 1, 5000
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // `setup()` takes the activity to resumed; the controller is kept in `started` for
        // `tearDown`.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().also { started = it }.get()
        // The Robot tab is selected only once the bottom navigation reports it is ready.
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        // The start button existing shows that the robot fragment's views are inflated.
        waitFor(300) { activity.findViewById<View>(R.id.robot_start_button) != null }
        return activity
    }

    @Test
    fun aTapChoosesTheRobotsStrategyOnlyWithPro(): Unit = runBlocking {
        val activity = robotTab()
        val component = CoreComponent.obtain(app)
        fun title() = activity.findViewById<TextView>(R.id.strategy_selection_title)?.text?.toString()
        // Before any choice, the strategy title shows the fixed-amount strategy.
        waitFor(300) { title() == app.getString(R.string.strategy_fixed_amount_title) }
        val part = activity.robotPart(R.id.strategiesPart)

        // Each call taps the strategy container, waits for the sheet tagged "strategies" to have a
        // view, and returns its rows in list order. Row 1 is the conservative strategy and row 3
        // the aggressive one.
        fun openChooser(): List<View> {
            activity.findViewById<View>(R.id.robot_trading_strategy_selection_info_container).performClick()
            waitFor(300) { part.childFragmentManager.findFragmentByTag("strategies")?.view != null }
            val list = part.childFragmentManager.findFragmentByTag("strategies")!!.requireView().findViewById<LinearLayout>(R.id.strategies_list)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
        fun gone(sheet: Fragment?) = sheet == null || !sheet.isAdded

        // Reads the stored strategy once, from the first value of the selection flow.
        fun chosen() = runBlocking { component.trader.currentStrategyProvider.strategySelectionUseCase.strategyFlow().first() }

        // Without PRO the aggressive one is PRO (it wants $1,000) and can't be chosen; the conservative one can
        var rows = openChooser()
        assertEquals(4, rows.size)
        assertEquals(listOf(false, false, false, true), rows.map { it.shows(R.id.strategy_selection_pro) })
        assertEquals(app.getString(R.string.recommended_balance_text, "\u202a$1,000"), rows[3].findViewById<TextView>(R.id.strategy_selection_at_least).text)
        // Tapping a PRO row without PRO closes the sheet but leaves the stored strategy at FIXED.
        rows[3].performClick()
        waitFor(300) { gone(part.childFragmentManager.findFragmentByTag("strategies")) }
        assertEquals(AllocationMode.FIXED, chosen())
        openChooser()[1].performClick()
        waitFor(300) { title() == app.getString(R.string.strategy_conservative_title) }
        assertEquals(AllocationMode.CONSERVATIVE, chosen())

        // With PRO (as a purchase would give) the robot bets by the aggressive one
        component.appData.enabledFlow.value = true
        // The chooser is reopened only after no strategy is marked PRO, so its rows are built from
        // the updated list.
        waitFor(300) { component.strategiesProvider.getStrategiesState().value.none { it.isPro } }
        rows = openChooser()
        assertEquals(listOf(false, false, false, false), rows.map { it.shows(R.id.strategy_selection_pro) })
        rows[3].performClick()
        waitFor(300) { title() == app.getString(R.string.strategy_agressive_title) }
        assertEquals(AllocationMode.AGGRESSIVE, chosen())
    }

    @Test
    fun theLimitsSheetSetsTheDemoLimitsWithTheLossCappedAtTheBalance(): Unit = runBlocking {
        val activity = robotTab()
        val component = CoreComponent.obtain(app)
        activity.findViewById<Button>(R.id.robot_limits_button).performClick()
        val robot = activity.robotPart(R.id.riskManagementPart)
        waitFor(300) { robot.childFragmentManager.findFragmentByTag("limits")?.view != null }
        val sheet = robot.childFragmentManager.findFragmentByTag("limits")!!.requireView()
        // The stored limits (none) show first
        waitFor(300) { sheet.findViewById<EditText>(R.id.robot_loss_limit_input).text.toString() == "0" }
        waitFor(300) { sheet.findViewById<EditText>(R.id.robot_profit_limit_input).text.toString() == "0" }
        sheet.findViewById<EditText>(R.id.robot_loss_limit_input).setText("5000")
        sheet.findViewById<EditText>(R.id.robot_profit_limit_input).setText("12.9")
        sheet.findViewById<Button>(R.id.robot_limits_save).performClick()
        // Saving is asynchronous, so the test waits for the profit limit: "12.9" is stored as 12,
        // with the fraction dropped.
        waitFor(300) { runBlocking { component.profitLimitUseCase.getDemoValueFlow().first() } == 12L }
        // The typed loss of 5000 is stored as 1000, capped at the demo balance.
        assertEquals(1000L, component.lossLimitUseCase.getDemoValueFlow().first())
        // Only the demo limits change; the real loss limit stays 0.
        assertEquals(0L, component.lossLimitUseCase.getRealValueFlow().first())
    }

    @Test
    fun theLimitsSheetShowsTheLossLimitAndSetsOneForAnEmptyOrLeadingZeroOneAsItsFieldIsLeft(): Unit = runBlocking {
        val activity = robotTab()
        val component = CoreComponent.obtain(app)
        // Writes a demo loss limit of 250 and a demo profit limit of 40, so the sheet opens with
        // stored values.
        component.lossLimitUseCase.checkDemo { 250 }
        component.profitLimitUseCase.writeDemoValue { 40 }
        activity.findViewById<Button>(R.id.robot_limits_button).performClick()
        val robot = activity.robotPart(R.id.riskManagementPart)
        waitFor(300) { robot.childFragmentManager.findFragmentByTag("limits")?.view != null }
        val sheet = robot.childFragmentManager.findFragmentByTag("limits")!!.requireView()
        val loss = sheet.findViewById<EditText>(R.id.robot_loss_limit_input)
        waitFor(300) { loss.text.toString() == "250" }
        waitFor(300) { sheet.findViewById<EditText>(R.id.robot_profit_limit_input).text.toString() == "40" }
        // The loss field's label is a minus sign before the user's "$" currency.
        assertEquals("-$", sheet.findViewById<TextView>(R.id.robot_loss_limit_currency).text.toString())

        // Each of "" and "07" is replaced by "1" when the field loses focus, and 1 is stored.
        for (typed in listOf("", "07")) {
            // Reset to 250 first, so each case starts from a stored value that is not 1 and the
            // stored 1 must come from that focus loss.
            component.lossLimitUseCase.checkDemo { 250 }
            waitFor(300) { loss.text.toString() == "250" }
            loss.setText(typed)
            // The focus listener is called directly, in place of the focus moving away.
            loss.onFocusChangeListener.onFocusChange(loss, false)
            assertEquals("1", loss.text.toString())
            waitFor(300) { runBlocking { component.lossLimitUseCase.getDemoValueFlow().first() } == 1L }
        }
        // A limit typed otherwise is left as typed until saved
        loss.setText("30")
        // Leaving the field with "30" still stores 30.
        loss.onFocusChangeListener.onFocusChange(loss, false)
        waitFor(300) { runBlocking { component.lossLimitUseCase.getDemoValueFlow().first() } == 30L }
    }

    @Test
    fun theRateAppDialogShowsOnceAfterTheSecondDemoWinAndFourStarsOpenTheStore(): Unit = runBlocking {
        val activity = robotTab()
        val component = CoreComponent.obtain(app)
        val robot = activity.robotPart(R.id.startBtn)
        fun dialog() = robot.childFragmentManager.findFragmentByTag("rate_app")
        // The robot's won deals, as the Trader counts them
        component.trader.analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_DEMO, 1)
        // Counts the condition's checks so that at least 21 pass, giving the app time to react
        // before the test asserts that no dialog appeared after one win.
        var rounds = 0
        waitFor(300) { ++rounds > 20 }
        assertEquals(null, dialog())
        // The second demo win brings the dialog tagged "rate_app".
        component.trader.analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_DEMO, 1)
        waitFor(300) { dialog()?.view != null }
        // The dialog is kept as shown once it shows
        waitFor(300) { runBlocking { !component.reviewDialogDeps.reviewStorage.canShow() } }
        // The stars show themselves, then none is chosen; four chosen stars send the user to the store
        val view = dialog()!!.requireView()
        val rate = view.findViewById<Button>(R.id.rate_app_button)
        // The rate button stays disabled until a star is chosen.
        waitFor(300) { !rate.isEnabled }
        (view.findViewById<LinearLayout>(R.id.rate_app_stars)).getChildAt(3).performClick()
        assertTrue(rate.isEnabled)
        rate.performClick()
        // The rate button starts an activity with the store page for this package.
        assertEquals("market://details?id=${app.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        // A third win, after the dialog was shown once, brings no dialog again.
        component.trader.analytics.incrementCounter(AnalyticsCounter.COUNTER_WIN_DEMO, 1)
        rounds = 0
        waitFor(300) { ++rounds > 20 }
        assertEquals(null, dialog())
    }

    @Test
    fun theOptionsPartKeepsTheFirstDealsAmountOfTheChosenAccountAndTheDurationTheTraderUses(): Unit = runBlocking {
        val activity = robotTab()
        val component = CoreComponent.obtain(app)
        val part = activity.robotPart(R.id.optionsPart).requireView()
        part.findViewById<EditText>(R.id.amount_value_edit_text).setText("25")
        // "25" typed in the amount field is stored as the demo first-deal amount.
        waitFor(300) { runBlocking { DemoAmountUseCase(component.preferences).DemoAmount.first() } == 25L }
        // The real amount stays unset, so the amount is kept only for the chosen demo account.
        assertEquals(null, RealAmountUseCase(component.preferences).RealAmount.first())
        // The time field opens the durations: rows in minutes, the chosen one (the first until one is chosen) checked
        part.findViewById<View>(R.id.time_value_container).performClick()
        // This sheet is in the activity's fragment manager under its class's simple name, not in
        // the part's child fragment manager.
        fun sheet() = activity.supportFragmentManager.findFragmentByTag(TimeViewSelectBottomSheetDialogFragment::class.java.simpleName)
        // Waits until the durations list has exactly three rows.
        waitFor(300) { ((sheet()?.view as RecyclerView?)?.childCount ?: 0) == 3 }
        val durations = sheet()!!.requireView() as RecyclerView
        fun row(index: Int) = durations.getChildAt(index)
        assertEquals(listOf("1 min", "5 min", "15 min"), (0 until 3).map { row(it).findViewById<TextView>(R.id.time_item_title).text.toString() })
        assertEquals(listOf(true, false, false), (0 until 3).map { row(it).findViewById<CheckBox>(R.id.time_item_check).isChecked })
        // Row 1 is "5 min"; the trader's selection then becomes 5 minutes and the sheet closes.
        row(1).performClick()
        waitFor(300) { runBlocking { component.trader.timeSelectionsProvider.getCurrentBetDurationSelection() }.duration == 5.minutes }
        waitFor(300) { sheet() == null }
        // The part shows the duration chosen
        waitFor(300) { part.findViewById<TextView>(R.id.time_title).text.toString() == "5m" }
    }
}
