/*
 * Checks each indicator's calculation and direction on small candle series whose values are traced
 * by hand. MemoryParams keeps params JSON per IndicatorType in a map, so tests can read what was
 * saved and preset what is loaded. run() takes the buffers from the first element of calculate's
 * result, and getDirection is checked on the same candles. The cases cover fast against slow
 * averages, MACD against its signal, oscillators betting toward their middle, SAR flips, null for
 * bad params or too few candles, and saved JSON overriding defaults key by key.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IndicatorsTest {

    /**
     * Types never saved read as null.
     */
    private class MemoryParams : IndicatorParamsUseCase {
        val saved = mutableMapOf<IndicatorType, String>()
        override fun getParams(type: IndicatorType) = saved[type]
        override fun saveParams(type: IndicatorType, json: String) {
            saved[type] = json
        }
    }

    private val store = MemoryParams()

    private fun candle(close: Double, high: Double = close, low: Double = close) =
        CommonChartEntriesHistoryPoint(0, 0, close.toFloat(), close, high.toFloat(), low.toFloat())

    private fun closes(vararg values: Double) = values.map { candle(it) }

    /** Candles as (high, low, close) triples. */
    private fun hlc(vararg values: Double) = values.toList().chunked(3).map { (h, l, c) -> candle(c, h, l) }

    private val series = closes(1.0, 3.0, 2.0, 4.0, 6.0)

    /** (high, low, close): 2/0/1, 3/1/2, 4/2/3, 4/1/2, 3/0/1, 2/0/0.5 */
    private val hlcSeries = hlc(2.0, 0.0, 1.0, 3.0, 1.0, 2.0, 4.0, 2.0, 3.0, 4.0, 1.0, 2.0, 3.0, 0.0, 1.0, 2.0, 0.0, 0.5)

    /**
     * The cast is unchecked, so a wrong S fails only where the caller uses the result; a null
     * calculation fails at !!.
     */
    private fun <S : BetAction.Buffers> run(
        indicator: BaseIndicator, params: IndicatorDetails, candles: List<CommonChartEntriesHistoryPoint>
    ): S {
        @Suppress("UNCHECKED_CAST")
        return indicator.calculate(candles, params)!!.first as S
    }

    /**
     * Each element may differ by up to 1e-3.
     */
    private fun assertValues(expected: DoubleArray, actual: DoubleArray) = assertArrayEquals(expected, actual, 1e-3)

    @Test
    fun movingAveragesCompareFastWithSlowLine() {
        // closes 1 3 2 4 6. SMA2: 2 2.5 3 5; SMA3: 2 3 4 -> last three of each, fast above slow: up.
        val sma = SmaIndicator(store)
        // The first argument is the slow period and the second the fast one, as the saved-params
        // test shows with SmaParams(50, 5).
        val smaState = run<SmaOutput>(sma, SmaIndicator.SmaParams(3, 2), series)
        assertValues(doubleArrayOf(2.5, 3.0, 5.0), smaState.fastOutput)
        assertValues(doubleArrayOf(2.0, 3.0, 4.0), smaState.slowOutput)
        assertEquals(BetStep.CALL_UP, sma.getDirection(series, SmaIndicator.SmaParams(3, 2)))
        // Closes 6 4 3 2 1: SMA2 1.5 below SMA3 2: down.
        assertEquals(BetStep.PUT_DOWN, sma.getDirection(closes(6.0, 4.0, 3.0, 2.0, 1.0), SmaIndicator.SmaParams(3, 2)))
        // EMA2 (seed 2, k 2/3): 2, 2 + 2/3*(4-2) = 3.333, 3.333 + 2/3*(6-3.333) = 5.111;
        // EMA3 (seed 2, k 1/2): 2, 3, 4.5.
        val ema = EmaIndicatorParamsUseCase(store)
        val emaState = run<SmaOutput>(ema, EmaIndicatorParamsUseCase.EmaParams(3, 2), series)
        assertValues(doubleArrayOf(2.0, 3.3333, 5.1111), emaState.fastOutput)
        assertValues(doubleArrayOf(2.0, 3.0, 4.5), emaState.slowOutput)
        assertEquals(BetStep.CALL_UP, ema.getDirection(series, EmaIndicatorParamsUseCase.EmaParams(3, 2)))
        // Default periods 50/10 need 50 candles: none here, so no direction.
        assertNull(sma.getDirection(series))
        // The slow period of 50 is the longest the defaults need.
        assertEquals(50, SmaIndicator.SmaParams().getMaxTimePeriod())
    }

    @Test
    fun macdLineAgainstSignal() {
        // EMA2 - EMA3 = 0, 0.333, 0.611; signal EMA2 of that: seed 0.1667, then
        // 0.1667 + 2/3*(0.611-0.1667) = 0.463; histogram 0.1667, 0.148. MACD above signal: up.
        val macd = MacdUseCase(store)
        val params = MacdUseCase.MACDParams(2, 3, 2)
        val state = run<TripleDoubleArray>(macd, params, series)
        // size is 2, the two points (indexes 3 and 4) where the signal exists; earlier entries
        // stay 0.
        assertEquals(2, state.size)
        assertValues(doubleArrayOf(0.0, 0.0, 0.0, 0.3333, 0.6111), state.firstLine)
        assertValues(doubleArrayOf(0.0, 0.0, 0.0, 0.1667, 0.4630), state.secondLine)
        assertValues(doubleArrayOf(0.0, 0.0, 0.0, 0.1667, 0.1481), state.signal)
        assertEquals(BetStep.CALL_UP, macd.getDirection(series, params))
        // The default buffers have 35 entries.
        assertEquals(35, MacdUseCase.MACDParams().createBuffers().firstLine.size)
    }

    @Test
    fun oscillatorsOfClosesBetTowardsTheirMiddle() {
        // RSI2, changes +2 -1 +2 +2: gain 1, loss 0.5 -> 66.67; gain (1+2)/2 = 1.5, loss 0.25 ->
        // 85.71; gain 1.75, loss 0.125 -> 93.33. Above 50: down.
        val rsi = RsiIndicatorProvider(store)
        // With period 2, five closes give three values.
        assertValues(doubleArrayOf(66.667, 85.714, 93.333), run<MomState>(rsi, RsiIndicatorProvider.RSIParams(2), series).values)
        assertEquals(BetStep.PUT_DOWN, rsi.getDirection(series, RsiIndicatorProvider.RSIParams(2)))
        // %R3 over closes: [1 3 2] -> -100*(3-2)/(3-1) = -50; [3 2 4] -> 0; [2 4 6] -> 0. Above -50: down.
        val willR = WillRIndicator2(store)
        assertValues(doubleArrayOf(-50.0, 0.0, 0.0), run<MomState>(willR, WillRIndicator2.WillRParams(3), series).values)
        assertEquals(BetStep.PUT_DOWN, willR.getDirection(series, WillRIndicator2.WillRParams(3)))
        // Three candles for a period of 3 give no direction.
        assertNull(willR.getDirection(series.take(3), WillRIndicator2.WillRParams(3)))
        // Windows [3 1 2] give -100*(3-2)/2 = -50 and [1 2 1.2] give -100*(2-1.2)/1 = -80, which
        // is below -50, so the bet is up.
        assertEquals(BetStep.CALL_UP, willR.getDirection(closes(3.0, 1.0, 2.0, 1.2), WillRIndicator2.WillRParams(3)))
        // ROC2: (2-1)/1, (4-3)/3, (6-2)/2 in percent. A rise: down.
        val roc = RocIndicator(store)
        assertValues(doubleArrayOf(100.0, 33.333, 200.0), run<MomState>(roc, RocIndicator.RocParams(2), series).values)
        assertEquals(BetStep.PUT_DOWN, roc.getDirection(series, RocIndicator.RocParams(2)))
        // MOM is always 5: 5 - 1 = 4 needs six candles. A rise: down; a fall: up.
        val mom = MomIndicatorUseCase(store)
        assertValues(doubleArrayOf(4.0), run<MomState>(mom, mom.createDetails()!!, series + candle(5.0)).values)
        // 5 - 6 = -1 is a fall, so the bet is up.
        assertEquals(BetStep.CALL_UP, mom.getDirection(closes(6.0, 4.0, 2.0, 3.0, 1.0, 5.0)))
        assertNull(mom.getDirection(series))
    }

    @Test
    fun oscillatorsOfHighsAndLows() {
        // Fast %K3: 100*(3-0)/(4-0) = 75, 100*(2-1)/(4-1) = 33.33, 100*(1-0)/4 = 25,
        // 100*(0.5-0)/4 = 12.5; slow %K (m 2): 54.17 29.17 18.75; %D (2): 41.67 23.96. %K below 50: up.
        val stochastic = StochasticIndicatorUseCase(store)
        val params = StochasticIndicatorUseCase.StochasticParams(k = 3, d = 2, m = 2)
        val state = run<StochasticState>(stochastic, params, hlcSeries)
        assertValues(doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 29.1667, 18.75), state.k)
        assertValues(doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 41.6667, 23.9583), state.d)
        assertEquals(BetStep.CALL_UP, stochastic.getDirection(hlcSeries, params))
        assertEquals(21, StochasticIndicatorUseCase.StochasticParams().lookback)
        // Typical prices 1 2 3 2.333 1.333 0.833. [1 2 3]: (3-2)/(0.015*0.667) = 100;
        // [2.333 1.333 0.833]: avg 1.5, mean deviation 0.5556 -> (0.833-1.5)/(0.015*0.5556) = -80. Below 0: up.
        val cci = CciIndicator(store)
        val values = run<MomState>(cci, CciIndicator.CCIParams(3), hlcSeries).values
        // Six candles with period 3 give four values.
        assertEquals(4, values.size)
        assertEquals(100.0, values.first(), 1e-6)
        assertEquals(-80.0, values.last(), 1e-6)
        assertEquals(BetStep.CALL_UP, cci.getDirection(hlcSeries, CciIndicator.CCIParams(3)))
    }

    @Test
    fun ultimateOscillatorWeighsThreePeriods() {
        // High 20 and low 0 on every candle: true range 20, buying pressure = close. Closes after
        // the first: six 4s, three 8s, three 14s. Short 42/60 = 0.7, mid 66/120 = 0.55,
        // long 90/240 = 0.375; 100*(4*0.7 + 2*0.55 + 0.375)/7 = 61.07. Above 50: down.
        val candles = (listOf(4.0) + List(6) { 4.0 } + List(3) { 8.0 } + List(3) { 14.0 }).map { candle(it, 20.0, 0.0) }
        val ult = UltOscillatorIndicator(store)
        assertValues(doubleArrayOf(61.071), run<MomState>(ult, ult.createDefaultParams()!!, candles).values)
        assertEquals(BetStep.PUT_DOWN, ult.getDirection(candles))
        // Without the first candle, twelve remain, and the test expects no direction.
        assertNull(ult.getDirection(candles.drop(1)))
    }

    @Test
    fun parabolicSarFollowsAndFlips() {
        // Acceleration and maximum 1: the SAR jumps to the extreme each step. Low rises 1 -> 2, so
        // long with SAR = first low 1, extreme 3; then min(1 + (3-1), lows 2, 2) = 2; new high 4,
        // SAR min(2 + (4-2), 2, 3) = 2; low 1.5 <= 2 flips short at max(extreme 4, highs 4, 3.5) = 4.
        val candles = hlc(2.0, 1.0, 1.5, 3.0, 2.0, 2.5, 4.0, 3.0, 3.5, 3.5, 1.5, 2.0)
        val sar = SarIndicator(store)
        // Four candles give three SAR values.
        assertValues(doubleArrayOf(1.0, 2.0, 4.0), run<MomState>(sar, sar.createParams()!!, candles).values)
        assertEquals(BetStep.PUT_DOWN, sar.getDirection(candles))
        // In the first three candles the trend is still long, so the bet is up.
        assertEquals(BetStep.CALL_UP, sar.getDirection(candles.take(3)))
        assertNull(sar.getDirection(candles.take(1)))
    }

    @Test
    fun badParamsAndTooFewCandlesGiveNoDirection() {
        val willR = WillRIndicator2(store)
        // Period 1 is refused, so calculate returns null.
        assertNull(willR.calculate(series, WillRIndicator2.WillRParams(1)))
        assertNull(willR.getDirection(series, WillRIndicator2.WillRParams(1)))
        assertNull(SmaIndicator(store).calculate(series, SmaIndicator.SmaParams(3, 1)))
        // A negative acceleration is refused as well.
        assertNull(SarIndicator(store).getDirection(series, SarIndicator.SARParams(acceleration = -0.1)))
        // Too few candles is a success without values.
        val rsi = RsiIndicatorProvider(store)
        // RSI7 on five closes returns a result with no values, not null.
        assertEquals(0, run<MomState>(rsi, RsiIndicatorProvider.RSIParams(7), series).values.size)
        assertNull(rsi.getDirection(series))
        assertNull(MacdUseCase(store).getDirection(series))
    }

    @Test
    fun savedParamsOverrideDefaults() {
        val rsi = RsiIndicatorProvider(store)
        // With nothing saved, the default period is 7.
        assertEquals(RsiIndicatorProvider.RSIParams(7), rsi.getParams())
        rsi.saveParams(RsiIndicatorProvider.RSIParams(2))
        assertEquals("""{"period":2}""", store.saved[IndicatorType.Rsi])
        // The saved period of 2 is now used, so the bet matches the earlier RSI2 trace.
        assertEquals(BetStep.PUT_DOWN, rsi.getDirection(series))
        // Keys missing from the saved JSON keep their defaults; unreadable JSON gives the defaults.
        store.saved[IndicatorType.Sma] = """{"fastTimePeriod":5}"""
        assertEquals(SmaIndicator.SmaParams(50, 5), SmaIndicator(store).getParams())
        store.saved[IndicatorType.Stochastic] = """{"K":5,"m":2}"""
        // Keys K and m set the first and third values, and the middle keeps its default of 3.
        assertEquals(StochasticIndicatorUseCase.StochasticParams(5, 3, 2), StochasticIndicatorUseCase(store).getParams())
        store.saved[IndicatorType.CCI] = "{not json"
        // Unreadable JSON gives the default params.
        assertEquals(CciIndicator.CCIParams(), CciIndicator(store).getParams())
    }
}
