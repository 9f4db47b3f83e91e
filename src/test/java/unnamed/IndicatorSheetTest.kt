/*
 * Runs the app under Robolectric against the server from standInForTheApp, with its CoreComponent
 * obtained from the application. CurrentIndicatorPreference gives the name of the robot's chosen
 * indicator. One test drives the sheet's view model directly. The others start MainActivity signed
 * in on the Robot tab, open the indicator part's sheet of seven cards, edit MACD's manual
 * settings, and run the direction calculator over websocket candles. Teardown destroys any started
 * activity, closes the server and sets CoreComponentHolder.component back to null.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.WebSocketService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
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
import org.robolectric.android.controller.ActivityController

/** Choosing the robot's indicator on the indicators sheet, through the app's graph and from the Robot tab. */
@RunWith(RobolectricTestRunner::class)
class IndicatorSheetTest {
    /**
     * Properties initialise in declaration order, including component below tearDown, so the
     * server and app exist before the component is obtained.
     */
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi
    private var started: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        // Safe calls, since started stays null in tests that never build the activity.
        started?.pause()?.stop()?.destroy()
        server.close()
        CoreComponentHolder.component = null
    }

    private val component = CoreComponent.obtain(app)
    private val stored = CurrentIndicatorPreference(component.preferences)
    /**
     * Blocks until the stored names flow emits its first value.
     */
    private fun chosen() = runBlocking { stored.indicatorNamesFlow().first() }

    /**
     * The key "macd" is the name chosen() reports once this indicator is selected.
     */
    private val macd = Indicator(Availability.FREE, "macd", "", title = R.string.indicator_macd_title, tags = emptyList())
    private val ai = IndicatorsLocalDataProvider().createAiIndicator()

    @Test
    fun choosingAnIndicatorKeepsItForTheRobotProOnesNeedPremium() {
        val sheet = component.preferencesViewModel()
        sheet.onNewSelect(macd)
        waitFor { chosen() == "macd" && sheet.closed.value }
        // The AI indicator is PRO: without premium the sheet offers to unlock it, the choice stays.
        sheet.onNewSelect(ai)
        waitFor { sheet.unlockOffer.value == ai }
        assertEquals("macd", chosen())
        // With signalEnabled set to true, the second selection of the PRO indicator goes through.
        component.appData.signalEnabled.value = true
        sheet.onNewSelect(ai)
        waitFor { chosen() == "indicator_ai" }
        // Chosen again: the sheet closes without another choice.
        val again = component.preferencesViewModel()
        assertFalse(again.closed.value)
        again.onNewSelect(ai)
        waitFor { again.closed.value }
        assertEquals("indicator_ai", chosen())
    }

    /** The app started signed in on the Robot tab: its indicator part, once it shows the chosen indicator. */
    private fun indicatorPart(): Fragment {
        // A fixed ANDROID_ID and a signed-in account are set before the activity starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-5")
        server.keepSignedIn("indicators@example.test")
        component.appData.currentUser.value = CommonUser(
            1, "indicators@example.test", "r", "DE", "$", "$", "USD", "USD", "USD", 0.0, 1000.0, 11, 12, true, 0, true, "", 1, 5000
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives the activity to a resumed, visible state; the controller is kept so that
        // teardown can destroy it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().also { started = it }.get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        // The part is ready once its title text is not empty, that is, once it shows the chosen
        // indicator.
        waitFor(300) { activity.findViewById<View>(R.id.indicatorPart)?.findViewById<TextView>(R.id.title_text)?.text?.isNotEmpty() == true }
        return activity.robotPart(R.id.indicatorPart)
    }

    private fun Fragment.title() = requireView().findViewById<TextView>(R.id.title_text).text.toString()

    /** The indicators sheet the part's card opens, once it lists the indicators: the sheet and its cards. */
    private fun Fragment.openSheet(): Pair<Fragment, List<View>> {
        requireView().performClick()
        // The sheet is the child fragment tagged indicators, ready once its list holds seven
        // cards.
        waitFor { childFragmentManager.findFragmentByTag("indicators")?.view?.findViewById<LinearLayout>(R.id.indicators_list)?.childCount == 7 }
        val sheet = childFragmentManager.findFragmentByTag("indicators")!!
        val list = sheet.requireView().findViewById<LinearLayout>(R.id.indicators_list)
        return sheet to (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theRobotTabsIndicatorCardOpensTheSheetAFreeOneIsChosenAProOneOffersUnlocking() {
        val part = indicatorPart()
        assertEquals(app.getString(R.string.indicator_rsi_title), part.title())
        var (sheet, cards) = part.openSheet()
        // Only the first card, the AI indicator, shows a lock icon; RSI, the title shown at start,
        // is not the first card.
        assertEquals(listOf(true, false, false, false, false, false, false), cards.map { it.findViewById<View>(R.id.indicator_selection_lock_icon_v1).isShown })
        cards[1].performClick()
        // Choosing MACD, the second card, changes the part's title and removes the sheet.
        waitFor { part.title() == app.getString(R.string.indicator_macd_title) && !sheet.isAdded }
        assertEquals("macd", chosen())
        // The AI indicator is PRO: without PRO it opens the unlock sheet and the choice stays.
        part.openSheet().let { sheet = it.first; cards = it.second }
        cards[0].performClick()
        waitFor { sheet.childFragmentManager.findFragmentByTag("unlock")?.view != null }
        val unlock = sheet.childFragmentManager.findFragmentByTag("unlock")!!.requireView()
        assertEquals(app.getString(R.string.unlock_ai_indicator_title), unlock.findViewById<TextView>(com.appsflyer.R.id.title).text)
        assertEquals("macd", chosen())
    }

    @Test
    fun theManualSettingsKeepAValueWithinItsRangeAndBringAnotherBackIntoIt() {
        val (sheet, cards) = indicatorPart().openSheet()
        // MACD's details page, then its manual settings: its lines' periods go from 1 to 60.
        cards[1].findViewById<View>(R.id.indicator_show_details_btn).performClick()
        // The details page is tagged details and is ready once its title is MACD's.
        waitFor { sheet.childFragmentManager.findFragmentByTag("details")?.view?.findViewById<TextView>(R.id.title_text)?.text == app.getString(R.string.indicator_macd_title) }
        cards[1].findViewById<View>(R.id.indicator_edit_btn).performClick()
        // The config page is a RecyclerView with three rows, matching MACD's three editable
        // params.
        waitFor { (sheet.childFragmentManager.findFragmentByTag("config")?.view as RecyclerView?)?.childCount == 3 }
        // The first row's first field is the MACD line's first period.
        val firstLine = (sheet.childFragmentManager.findFragmentByTag("config")!!.view as RecyclerView).getChildAt(0)
            .findViewById<LinearLayout>(R.id.indicator_manual_config_fields).getChildAt(0).findViewById<EditText>(R.id.indicator_edittext)
        // This is the MACD indicator the component holds; its getParams shows what the edits
        // saved.
        val macd = component.indicatorSpecs.first { it.info().key == "macd" }.indicator
        // The test reads the params only after focus has left the field.
        fun type(value: String) {
            assertTrue(firstLine.requestFocus())
            firstLine.setText(value)
            firstLine.clearFocus()
            waitFor { !firstLine.hasFocus() }
        }
        type("20")
        assertEquals(MacdUseCase.MACDParams(firstLine = 20), macd.getParams())
        type("500")
        // 500 is outside 1..60, so 60 is saved and the field is rewritten to 60.
        assertEquals(MacdUseCase.MACDParams(firstLine = 60), macd.getParams())
        waitFor { firstLine.text.toString() == "60" }
    }

    @Test
    fun theRobotBetsTheDirectionOfTheIndicatorItTradesBy() {
        // The platform's socket, which brings the assets and the candles
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        indicatorPart()
        waitFor(300) { component.trader.tradingAssetsProvider.selectedAssetState.value != null }
        val asset = component.trader.tradingAssetsProvider.selectedAssetState.value!!
        // Half an hour of its own walk, then its price doubled (whichever asset the robot chose): RSI (far above
        // its middle) bets down, MACD (over its signal) up
        val symbol = asset.asset.symbolOrName
        // After 31 minutes of history the asset's price is pinned at double its current value,
        // then three more minutes pass. Server time is copied into appData so the calculator
        // shares the server's clock.
        server.advanceClock(31 * 60)
        server.pinPrice(symbol, server.state.asset(symbol)!!.priceAt(server.state.now()) * 2)
        server.advanceClock(3 * 60)
        component.appData.serverTime.value = server.state.now()
        val params = DirectionCalculatorParams(asset, 1.minutes)
        // The candles come over the websocket, whose answers the main thread hands on
        fun direction(): BetStep? {
            var step: BetStep? = null
            // The calculation runs on Dispatchers.IO while waitFor polls; the loop ends only on a
            // non-null step.
            GlobalScope.launch(Dispatchers.IO) { step = component.directionCalculator.run(params) }
            waitFor(300) { step != null }
            return step
        }
        // The part first shows RSI, so RSI decides and bets down.
        assertEquals(BetStep.PUT_DOWN, direction())
        // The selection is changed on the main looper, after which MACD decides and bets up.
        onMainLooper { stored.selectIndicator(IndicatorSelection("macd")) }
        assertEquals(BetStep.CALL_UP, direction())
        service.destroy()
    }
}
