package unnamed

import com.qexpress.tool.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val useCase = component.selectIndicatorUseCase
    private val stored = CurrentIndicatorPreference(component.preferences)

    private val macd = Indicator(Availability.FREE, "macd", "", title = R.string.indicator_macd_title, tags = emptyList())

    /** Chooses [indicator] and gives what the sheet is told. */
    private fun choose(indicator: Indicator, selected: Boolean = true): IndicatorState = runBlocking(Dispatchers.Default) {
        val told = async(start = CoroutineStart.UNDISPATCHED) { useCase.betHistory.first() }
        useCase.selectIndicator(indicator, selected)
        withTimeout(10_000) { told.await() }
    }

    @Test
    fun choosingAnIndicatorKeepsItForTheRobotProOnesNeedPremium() {
        assertTrue(choose(macd) is IndicatorState.Shown)
        assertEquals("macd", runBlocking { stored.indicatorNamesFlow().first() })
        // Chosen again: only toggled, with the sheet's flag.
        val again = choose(macd, selected = false)
        assertTrue(again is IndicatorState.Toggled && !again.enabled)
        // The AI indicator is PRO: without premium it stays unchosen.
        val ai = IndicatorsLocalDataProvider().createAiIndicator()
        assertTrue(choose(ai) is IndicatorState.Hidden)
        assertEquals("macd", runBlocking { stored.indicatorNamesFlow().first() })
        component.appData.signalEnabled.value = true
        assertTrue(choose(ai) is IndicatorState.Shown)
        assertEquals("indicator_ai", runBlocking { stored.indicatorNamesFlow().first() })
    }
}
