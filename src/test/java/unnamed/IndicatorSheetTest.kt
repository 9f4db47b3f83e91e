package unnamed

import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Choosing the robot's indicator on the indicators sheet, through the app's graph. */
@RunWith(RobolectricTestRunner::class)
class IndicatorSheetTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    private val component = CoreComponent.obtain(RuntimeEnvironment.getApplication() as AppApi)
    private val stored = CurrentIndicatorPreference(component.preferences)
    private fun chosen() = runBlocking { stored.indicatorNamesFlow().first() }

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
}
