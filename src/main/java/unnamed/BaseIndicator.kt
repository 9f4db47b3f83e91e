package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.google.gson.Gson
import com.google.gson.JsonParseException
import unnamed.IndicatorCalculator.closes
import unnamed.IndicatorCalculator.fillLatest
import unnamed.IndicatorCalculator.highs
import unnamed.IndicatorCalculator.lows

/**
 * An indicator: its type, its default and saved params, and the values and bet direction it gives
 * for candles. The indicator files name their type and their default params each in their own
 * words; each overrides one member of each group below.
 */
abstract class BaseIndicator(private val indicatorParamsUseCase: IndicatorParamsUseCase) {

    open val type: IndicatorType? get() = null
    open val indicatorType: IndicatorType? get() = null
    open val mode: IndicatorType? get() = null

    open fun getDefaultParams(): IndicatorDetails? = null
    open fun createDefaultParams(): IndicatorDetails? = null
    open fun createParams(): IndicatorDetails? = null
    open fun createDetails(): IndicatorDetails? = null

    abstract fun getParamsClass(): Class<out IndicatorDetails>

    private val key: IndicatorType
        get() = checkNotNull(type ?: indicatorType ?: mode)

    private fun defaults(): IndicatorDetails =
        checkNotNull(getDefaultParams() ?: createDefaultParams() ?: createParams() ?: createDetails())

    /**
     * The saved params, or the defaults when none were saved or they don't parse. Keys missing from
     * the saved JSON keep their defaults.
     */
    fun getParams(): IndicatorDetails {
        val json = indicatorParamsUseCase.getParams(key) ?: return defaults()
        return try {
            gson.fromJson(json, getParamsClass()) ?: defaults()
        } catch (e: JsonParseException) {
            defaults()
        }
    }

    fun saveParams(params: IndicatorDetails) {
        indicatorParamsUseCase.saveParams(key, gson.toJson(params))
    }

    /**
     * The values for [candles] (oldest first) in new buffers made by [params], with the direction
     * the latest values give (null when there are none or they give none); null on bad params.
     * Oscillators bet towards their middle, lines follow their reference.
     */
    internal fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails = getParams()
    ): Pair<BetAction.Buffers, BetStep?>? = try {
        val close = closes(candles)
        when (params) {
            is SmaIndicator.SmaParams -> lines(
                params.createIndicator(),
                IndicatorCalculator.sma(close, period(params.fastTimePeriod)),
                IndicatorCalculator.sma(close, period(params.slowTimePeriod))
            )
            is EmaIndicatorParamsUseCase.EmaParams -> lines(
                params.createOutput(),
                IndicatorCalculator.ema(close, period(params.fastTimePeriod)),
                IndicatorCalculator.ema(close, period(params.slowTimePeriod))
            )
            is MacdUseCase.MACDParams -> {
                val (macd, signal, histogram) = IndicatorCalculator.macd(
                    close, period(params.firstLine), period(params.secondLine), period(params.signal, 1)
                )
                val state = params.createBuffers()
                fillLatest(state.firstLine, macd)
                fillLatest(state.secondLine, signal)
                state.size = fillLatest(state.signal, histogram)
                state to macd.lastOrNull()?.let { up(signal.last(), it) }
            }
            is BollingerBandsIndicator.Params -> {
                require(params.multiplier > 0)
                val bands = IndicatorCalculator.bbands(close, period(params.period), params.multiplier)
                val state = params.createState()
                fillLatest(state.firstLine, bands[0])
                fillLatest(state.secondLine, bands[1])
                state.size = fillLatest(state.signal, bands[2])
                // Back inside the bands: below the lower one bets up, above the upper one down.
                state to bands[0].lastOrNull()?.let {
                    if (close.last() < it) BetStep.CALL_UP else if (close.last() > bands[2].last()) BetStep.PUT_DOWN else null
                }
            }
            is StochasticIndicatorUseCase.StochasticParams -> {
                val (k, d) = IndicatorCalculator.stochastic(
                    highs(candles), lows(candles), close, period(params.k, 1), period(params.d, 1), period(params.m, 1)
                )
                val state = params.createState() as StochasticState
                fillLatest(state.k, k)
                state.size = fillLatest(state.d, d)
                state to k.lastOrNull()?.let { up(it, 50.0) }
            }
            is RsiIndicatorProvider.RSIParams ->
                line(params.createState(), IndicatorCalculator.rsi(close, period(params.period)), 50.0)
            is CciIndicator.CCIParams ->
                line(params.createBuffer(), IndicatorCalculator.cci(highs(candles), lows(candles), close, period(params.period)), 0.0)
            is WillRIndicator2.WillRParams ->
                line(params.createOutput(), IndicatorCalculator.willR(highs(candles), lows(candles), close, period(params.period)), -50.0)
            is RocIndicator.RocParams ->
                line(params.createState(), IndicatorCalculator.roc(close, period(params.period, 1)), 0.0)
            is MomIndicatorUseCase.MomParams ->
                line(params.createState(), IndicatorCalculator.mom(close, period(params.period, 1)), 0.0)
            is UltOscillatorIndicator.UltParams -> line(
                params.createChartConfig(),
                IndicatorCalculator.ultOsc(highs(candles), lows(candles), close, params.shortPeriod, params.midPeriod, params.longPeriod),
                50.0
            )
            is SarIndicator.SARParams -> {
                require(params.acceleration >= 0 && params.maximum >= 0)
                val state = params.createCalculator() as MomState
                state.values = IndicatorCalculator.sar(highs(candles), lows(candles), params.acceleration, params.maximum)
                state to state.values.lastOrNull()?.let { up(it, close.last()) }
            }
            else -> null
        }
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * The direction [calculate] gives; null on bad params or too few candles.
     */
    internal fun getDirection(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails = getParams()
    ): BetStep? = calculate(candles, params)?.second

    private companion object {
        val gson = Gson()

        /**
         * [value] when it is a period TA-Lib accepts, from [min] to 100000.
         */
        fun period(value: Int, min: Int = 2): Int = value.also { require(it in min..100000) }

        /**
         * Up when [value] is below [reference], down when above, none when equal.
         */
        fun up(value: Double, reference: Double): BetStep? = when {
            value < reference -> BetStep.CALL_UP
            value > reference -> BetStep.PUT_DOWN
            else -> null
        }

        /**
         * One oscillator line in [MomState]: below [middle] bets up, as the Williams %R calculator
         * does around -50.
         */
        fun line(state: BetAction.Buffers, values: DoubleArray, middle: Double): Pair<BetAction.Buffers, BetStep?> {
            (state as MomState).values = values
            return state to values.lastOrNull()?.let { up(it, middle) }
        }

        /**
         * A fast and a slow line in [SmaOutput], the latest values at the arrays' ends: fast above
         * slow bets up.
         */
        fun lines(state: BetAction.Buffers, fast: DoubleArray, slow: DoubleArray): Pair<BetAction.Buffers, BetStep?> {
            state as SmaOutput
            fillLatest(state.fastOutput, fast)
            fillLatest(state.slowOutput, slow)
            return state to slow.lastOrNull()?.let { up(it, fast.last()) }
        }
    }
}
