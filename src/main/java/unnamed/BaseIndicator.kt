package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * An indicator: its type, its default and saved params, and how it turns candles into values and
 * a bet direction.
 */
abstract class BaseIndicator(private val indicatorParamsUseCase: IndicatorParamsUseCase) {

    abstract val type: IndicatorType

    abstract fun createParams(): IndicatorDetails

    abstract fun getParamsClass(): Class<out IndicatorDetails>

    /**
     * The saved params, or the defaults when none were saved or they don't parse. Keys missing from
     * the saved JSON keep their defaults.
     */
    fun getParams(): IndicatorDetails {
        val json = indicatorParamsUseCase.getParams(type) ?: return createParams()
        return try {
            gson.fromJson(json, getParamsClass()) ?: createParams()
        } catch (e: JsonParseException) {
            createParams()
        }
    }

    fun saveParams(params: IndicatorDetails) {
        indicatorParamsUseCase.saveParams(type, gson.toJson(params))
    }

    /**
     * Writes the indicator's values for [candles] (oldest first) into [state].
     */
    internal abstract fun calculate(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): CalculationResult

    /**
     * The direction the latest values give, null when they give none. Called only after a
     * successful calculation that wrote at least one value.
     */
    internal abstract fun direction(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails,
        state: IndicatorCalculator.State
    ): BetStep?

    /**
     * Calculates with [params] and gives the direction; null on bad params or too few candles.
     */
    internal fun getDirection(
        candles: List<CommonChartEntriesHistoryPoint>,
        params: IndicatorDetails = getParams()
    ): BetStep? {
        val state = params.createState()
        if (calculate(candles, params, state) != CalculationResult.Success || state.size == 0) return null
        return direction(candles, params, state)
    }

    /**
     * For oscillators, as the Williams %R calculator does: below the middle bets up, above bets
     * down, exactly on it gives none.
     */
    protected fun towardsMiddle(value: Double, middle: Double): BetStep? = when {
        value < middle -> BetStep.CALL_UP
        value > middle -> BetStep.PUT_DOWN
        else -> null
    }

    /**
     * For a line against its reference (fast against slow average, MACD against signal, close
     * against SAR): above bets up, below bets down, equal gives none.
     */
    protected fun following(line: Double, reference: Double): BetStep? = towardsMiddle(reference, line)

    private companion object {
        val gson = Gson()
    }
}
