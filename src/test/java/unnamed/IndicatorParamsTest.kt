/*
 * Checks indicator parameter handling with a store that returns null for every type and saves
 * nothing, so each test passes its params explicitly. It traces Bollinger Bands values and
 * directions. It checks that each indicator's chart config lists its editable params with current
 * value, minimum and maximum, and that ParamsValueUpdater truncates, clamps and rejects updates.
 * It also checks the AI indicator's fixed data and state wrappers.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class IndicatorParamsTest {

    private val store = object : IndicatorParamsUseCase {
        override fun getParams(type: IndicatorType): String? = null
        override fun saveParams(type: IndicatorType, json: String) = Unit
    }

    /**
     * All price fields of each candle get the same value, so high, low and close coincide.
     */
    private fun closes(vararg values: Double) =
        values.map { CommonChartEntriesHistoryPoint(0, 0, it.toFloat(), it, it.toFloat(), it.toFloat()) }

    @Test
    fun bollingerBandsAroundTheAverage() {
        // Window 1 2 4: mean 2.333, variance (1.778 + 0.111 + 2.778) / 3 = 1.556, lower band
        // 2.333 - 1.247 = 1.086. Window 2 4 10: mean 5.333, squared deviations 11.111 1.778 21.778 -> variance 11.556,
        // deviation 3.399; one deviation: bands 1.934 and 8.733. Close 10 above the upper band: down.
        val bb = BollingerBandsIndicator(store)
        val params = BollingerBandsIndicator.Params(3, 1.0)
        val candles = closes(1.0, 2.0, 4.0, 10.0)
        // The buffers hold the lower band in firstLine, the mean in secondLine and the upper band
        // in signal. Indexes 1 and 2 are the windows ending at the third and fourth close.
        val state = bb.calculate(candles, params)!!.first as TripleDoubleArray
        assertArrayEquals(doubleArrayOf(1.0861, 1.934), state.firstLine.copyOfRange(1, 3), 1e-3)
        assertArrayEquals(doubleArrayOf(2.3333, 5.3333), state.secondLine.copyOfRange(1, 3), 1e-3)
        assertArrayEquals(doubleArrayOf(8.733), state.signal.copyOfRange(2, 3), 1e-3)
        assertEquals(BetStep.PUT_DOWN, bb.getDirection(candles, params))
        // Reversed closes 10 4 2 1: the window 4 2 1 has mean 2.333 and the same deviation of
        // 1.247, so the lower band is 1.086, and close 1 below it bets up.
        assertEquals(BetStep.CALL_UP, bb.getDirection(closes(10.0, 4.0, 2.0, 1.0), params))
        // Inside the bands (with two deviations) there is no direction.
        assertNull(bb.getDirection(candles, BollingerBandsIndicator.Params(3, 2.0)))
        // A multiplier of 0 also gives no direction, even though 10 is above the mean.
        assertNull(bb.getDirection(candles, BollingerBandsIndicator.Params(3, 0.0)))
    }

    @Test
    fun chartConfigsListTheEditableParams() {
        val macd = MacdUseCase.MACDParams().toChartConfig()!!
        assertEquals("MACD", macd.name)
        assertEquals(IndicatorType.MACD, macd.key)
        assertEquals(listOf("MACD line", "Signal", "Histogram"), macd.paramsWithConstraints.map { it.title })
        // Each field is (id, current, minimum, maximum); MACD's first editable param groups both
        // line periods, 12 and 26, each from 1 to 60.
        assertEquals(
            listOf(
                IndicatorFieldsWithConstraints(IndicatorParamId.firstLine, 12, 1, 60),
                IndicatorFieldsWithConstraints(IndicatorParamId.secondLine, 26, 1, 60),
            ),
            macd.paramsWithConstraints[0].paramRanges
        )
        val stochastic = StochasticIndicatorUseCase.StochasticParams().toChartConfig()!!
        assertEquals(
            listOf(
                IndicatorFieldsWithConstraints(IndicatorParamId.kPeriod, 14, 1, 100),
                IndicatorFieldsWithConstraints(IndicatorParamId.dPeriod, 3, 1, 100),
                IndicatorFieldsWithConstraints(IndicatorParamId.smoothing, 3, 2, 100),
            ),
            stochastic.paramsWithConstraints.flatMap { it.paramRanges }
        )
        assertEquals(2.0, BollingerBandsIndicator.Params().toChartConfig()!!.paramsWithConstraints[1].paramRanges[0].current)
        // The current value follows the params instance passed in, here 7, not a default.
        assertEquals(7, RsiIndicatorProvider.RSIParams(7).toChartConfig()!!.paramsWithConstraints[0].paramRanges[0].current)
        assertEquals(20, CciIndicator.CCIParams().toChartConfig()!!.paramsWithConstraints[0].paramRanges[0].current)
        // SMA has no editable params, so it gets no chart config.
        assertNull(SmaIndicator.SmaParams().toChartConfig())
    }

    @Test
    fun updatedParamsAreHeldToTheirRange() {
        val field = IndicatorFieldsWithConstraints(IndicatorParamId.firstLine, 12, 1, 60)
        assertEquals(1..60, field.toRange(false))
        // Passing true gives 0..Int.MAX_VALUE instead of the field's own 1..60.
        assertEquals(0..Int.MAX_VALUE, field.toRange(true))
        val macd = MacdUseCase.MACDParams()
        // The same 1..60 field bounds every MACD id updated below; the id only picks which
        // property of the copy changes.
        fun update(id: IndicatorParamId, value: Double, params: IndicatorDetails = macd, f: IndicatorFieldsWithConstraints = field, clipping: Boolean = true) =
            ParamsValueUpdater.updateParams(id, value, params, f, clipping)
        // Truncated, then clamped: 14.9 -> 14, 70 -> 60, -0.5 -> 0 -> 1; without clipping 70 stays.
        assertEquals(macd.copy(firstLine = 14), update(IndicatorParamId.firstLine, 14.9))
        assertEquals(macd.copy(secondLine = 60), update(IndicatorParamId.secondLine, 70.0))
        assertEquals(macd.copy(signal = 1), update(IndicatorParamId.signal, -0.5))
        assertEquals(macd.copy(secondLine = 70), update(IndicatorParamId.secondLine, 70.0, clipping = false))
        val smoothing = IndicatorFieldsWithConstraints(IndicatorParamId.smoothing, 3, 2, 100)
        // Smoothing 1 is below that field's minimum of 2, so m becomes 2.
        assertEquals(
            StochasticIndicatorUseCase.StochasticParams(m = 2),
            update(IndicatorParamId.smoothing, 1.0, StochasticIndicatorUseCase.StochasticParams(), smoothing)
        )
        // The multiplier keeps its fraction: 2.5 stays, 7.2 becomes 3.
        val nbDev = IndicatorFieldsWithConstraints(IndicatorParamId.multiplier, 2.0, 1, 3)
        assertEquals(BollingerBandsIndicator.Params(multiplier = 2.5), update(IndicatorParamId.multiplier, 2.5, BollingerBandsIndicator.Params(), nbDev))
        assertEquals(BollingerBandsIndicator.Params(multiplier = 3.0), update(IndicatorParamId.multiplier, 7.2, BollingerBandsIndicator.Params(), nbDev))
        val period = IndicatorFieldsWithConstraints(IndicatorParamId.period, 7, 2, 45)
        // 99 is above the period field's maximum of 45, so RSI gets 45.
        assertEquals(RsiIndicatorProvider.RSIParams(45), update(IndicatorParamId.period, 99.0, RsiIndicatorProvider.RSIParams(7), period))
        // An id of another indicator, or an indicator without editable params, is refused.
        assertNull(update(IndicatorParamId.kPeriod, 5.0))
        assertNull(update(IndicatorParamId.period, 5.0, SmaIndicator.SmaParams(), period))
    }

    @Test
    fun aiIndicatorAndItsStates() {
        val ai = createAiIndicator
        assertEquals(Availability.PRO, ai.availability)
        assertEquals("indicator_ai", ai.key)
        assertEquals("https://assets.example/images/indicators/ai_circle.png", ai.iconUrl)
        assertEquals("https://assets.example/images/indicators/indicator-charts/ai_illustration.png", ai.illustrationUrl)
        // The title is a string resource id, not text.
        assertEquals(com.qexpress.tool.R.string.ai_indicator_label, ai.titleNotLocalized)
        assertEquals(listOf(Tag.AI), ai.tags)
        // A new, equal instance on every access; copies carry the flags.
        assertEquals(ai, createAiIndicator)
        assertNotSame(ai, createAiIndicator)
        assertTrue(ai.copy(isBlocked = true).isBlocked)
        // A Toggled state built with true reports enabled when seen as a plain IndicatorState.
        assertTrue((IndicatorState.Toggled(true, ai) as IndicatorState).let { it is IndicatorState.Toggled && it.enabled })
        assertEquals(IndicatorWithParams(ai, null), IndicatorWithParams(createAiIndicator, null))
        val unlock = UnlockIndicatorsData("https://assets.example/unlock.png", action = {})
        // The unlock data's title resource is fixed, whatever image and action it is given.
        assertEquals(com.qexpress.tool.R.string.unlock_ai_indicator_title, unlock.titleRes)
    }
}
