package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Robot tab's strategy chooser: without PRO only the chosen strategy is open; with it a tap chooses the robot's strategy. */
@RunWith(RobolectricTestRunner::class)
class StrategyChooserTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun aTapChoosesTheRobotsStrategyOnlyWithPro(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-4")
        val component = CoreComponent.obtain(app)
        server.keepSignedIn("strategies@example.test")
        component.appData.currentUser.value = CommonUser(
            1, "strategies@example.test", "s", "DE", "$", "$", "USD", "USD", "USD", 0.0, 1000.0, 11, 12, true, 0, true, "", 1, 5000
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        val activity = controller.get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        fun title() = activity.findViewById<TextView>(R.id.strategy_selection_title)?.text?.toString()
        waitFor(300) { title() == app.getString(R.string.strategy_fixed_amount_title) }
        val part = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager
            .findFragmentById(R.id.robot_strategies_container)!!

        fun openChooser(): List<View> {
            activity.findViewById<View>(R.id.robot_trading_strategy_selection_info_container).performClick()
            waitFor(300) { part.childFragmentManager.findFragmentByTag("strategies")?.view != null }
            val list = part.childFragmentManager.findFragmentByTag("strategies")!!.requireView().findViewById<LinearLayout>(R.id.strategies_list)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
        fun gone(sheet: Fragment?) = sheet == null || !sheet.isAdded

        fun chosen() = runBlocking { component.trader.currentStrategyProvider.strategySelectionUseCase.strategyFlow().first() }

        // Without PRO the aggressive one is PRO (it wants $1,000) and can't be chosen; the conservative one can
        var rows = openChooser()
        assertEquals(4, rows.size)
        assertEquals(listOf(false, false, false, true), rows.map { it.shows(R.id.strategy_selection_pro) })
        assertEquals(app.getString(R.string.recommended_balance_text, "\u202a$1,000"), rows[3].findViewById<TextView>(R.id.strategy_selection_at_least).text)
        rows[3].performClick()
        waitFor(300) { gone(part.childFragmentManager.findFragmentByTag("strategies")) }
        assertEquals(AllocationMode.FIXED, chosen())
        openChooser()[1].performClick()
        waitFor(300) { title() == app.getString(R.string.strategy_conservative_title) }
        assertEquals(AllocationMode.CONSERVATIVE, chosen())

        // With PRO (as a purchase would give) the robot bets by the aggressive one
        component.appData.enabledFlow.value = true
        waitFor(300) { component.strategiesProvider.getStrategiesState().value.none { it.isPro } }
        rows = openChooser()
        assertEquals(listOf(false, false, false, false), rows.map { it.shows(R.id.strategy_selection_pro) })
        rows[3].performClick()
        waitFor(300) { title() == app.getString(R.string.strategy_agressive_title) }
        assertEquals(AllocationMode.AGGRESSIVE, chosen())
        controller.pause().stop().destroy()
    }
}
