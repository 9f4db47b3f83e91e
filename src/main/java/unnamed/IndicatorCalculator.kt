package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * The indicators' formulas over candles, as TA-Lib computes them. Each returns one output per
 * candle from the first one that has enough history (the lookback) to the last, oldest first, so
 * too few candles give an empty array.
 */
object IndicatorCalculator {

    /**
     * The output buffers of the MOM calculation.
     */
    interface State : BetAction.Buffers

    internal fun closes(candles: List<CommonChartEntriesHistoryPoint>) =
        DoubleArray(candles.size) { candles[it].closeValueDouble }

    internal fun highs(candles: List<CommonChartEntriesHistoryPoint>) =
        DoubleArray(candles.size) { candles[it].maxValue.toDouble() }

    internal fun lows(candles: List<CommonChartEntriesHistoryPoint>) =
        DoubleArray(candles.size) { candles[it].minValue.toDouble() }

    /**
     * Copies the latest values of [src] to the end of [dst]; returns how many were copied.
     */
    fun fillLatest(dst: DoubleArray, src: DoubleArray): Int {
        val count = min(dst.size, src.size)
        src.copyInto(dst, dst.size - count, src.size - count)
        return count
    }

    fun sma(x: DoubleArray, period: Int): DoubleArray {
        if (x.size < period) return DoubleArray(0)
        var sum = 0.0
        for (i in 0 until period - 1) sum += x[i]
        return DoubleArray(x.size - period + 1) { out ->
            sum += x[out + period - 1]
            val value = sum / period
            sum -= x[out]
            value
        }
    }

    /**
     * Seeded with the simple average of the first [period] values, then k = 2 / (period + 1).
     */
    fun ema(x: DoubleArray, period: Int): DoubleArray {
        if (x.size < period) return DoubleArray(0)
        val k = 2.0 / (period + 1)
        val out = DoubleArray(x.size - period + 1)
        out[0] = x.take(period).sum() / period
        for (i in 1 until out.size) out[i] = out[i - 1] + k * (x[i + period - 1] - out[i - 1])
        return out
    }

    /**
     * MACD line (fast EMA minus slow EMA), its signal line (EMA of the MACD line) and the
     * histogram, all aligned to the signal line's first value. As in TA-Lib, the longer of the two
     * periods is the slow one.
     */
    fun macd(x: DoubleArray, firstPeriod: Int, secondPeriod: Int, signal: Int): Array<DoubleArray> {
        val fast = min(firstPeriod, secondPeriod)
        val slow = max(firstPeriod, secondPeriod)
        val slowEma = ema(x, slow)
        val fastEma = ema(x, fast)
        val line = DoubleArray(slowEma.size) { fastEma[it + slow - fast] - slowEma[it] }
        val signalLine = ema(line, signal)
        val macd = if (signalLine.isEmpty()) signalLine else line.copyOfRange(signal - 1, line.size)
        return arrayOf(macd, signalLine, DoubleArray(signalLine.size) { macd[it] - signalLine[it] })
    }

    /**
     * Wilder's RSI: average gain and loss over the first [period] changes, then smoothed as
     * (previous * (period - 1) + current) / period. No movement at all gives 0.
     */
    fun rsi(x: DoubleArray, period: Int): DoubleArray {
        if (x.size <= period) return DoubleArray(0)
        var gain = 0.0
        var loss = 0.0
        for (i in 1..period) {
            val change = x[i] - x[i - 1]
            if (change > 0) gain += change else loss -= change
        }
        gain /= period
        loss /= period
        val out = DoubleArray(x.size - period)
        out[0] = rsiValue(gain, loss)
        for (i in period + 1 until x.size) {
            val change = x[i] - x[i - 1]
            gain = (gain * (period - 1) + max(change, 0.0)) / period
            loss = (loss * (period - 1) + max(-change, 0.0)) / period
            out[i - period] = rsiValue(gain, loss)
        }
        return out
    }

    private fun rsiValue(gain: Double, loss: Double) =
        if (gain + loss == 0.0) 0.0 else 100.0 * gain / (gain + loss)

    /**
     * Fast %K = 100 * (close - lowest low) / (highest high - lowest low) over [kPeriod] (0 for a
     * flat window); slow %K is its [smoothing] average and %D the [dPeriod] average of slow %K.
     * Returns slow %K and %D aligned to %D.
     */
    fun stochastic(
        high: DoubleArray, low: DoubleArray, close: DoubleArray,
        kPeriod: Int, dPeriod: Int, smoothing: Int
    ): Array<DoubleArray> {
        val fastK = window(close.size, kPeriod) { from, to ->
            val hh = (from..to).maxOf { high[it] }
            val ll = (from..to).minOf { low[it] }
            if (hh == ll) 0.0 else 100.0 * (close[to] - ll) / (hh - ll)
        }
        val slowK = sma(fastK, smoothing)
        val d = sma(slowK, dPeriod)
        return arrayOf(slowK.copyOfRange(slowK.size - d.size, slowK.size), d)
    }

    /**
     * (typical price - its average) / (0.015 * mean deviation), typical price being
     * (high + low + close) / 3; 0 when the mean deviation is 0.
     */
    fun cci(high: DoubleArray, low: DoubleArray, close: DoubleArray, period: Int): DoubleArray {
        val tp = DoubleArray(close.size) { (high[it] + low[it] + close[it]) / 3 }
        return window(tp.size, period) { from, to ->
            val average = (from..to).sumOf { tp[it] } / period
            val meanDeviation = (from..to).sumOf { abs(tp[it] - average) } / period
            if (meanDeviation == 0.0) 0.0 else (tp[to] - average) / (0.015 * meanDeviation)
        }
    }

    /**
     * Williams %R = -100 * (highest high - close) / (highest high - lowest low), in -100..0; 0 for a
     * flat window.
     */
    fun willR(high: DoubleArray, low: DoubleArray, close: DoubleArray, period: Int): DoubleArray =
        window(close.size, period) { from, to ->
            val hh = (from..to).maxOf { high[it] }
            val ll = (from..to).minOf { low[it] }
            if (hh == ll) 0.0 else -100.0 * (hh - close[to]) / (hh - ll)
        }

    /**
     * Rate of change in percent: (close - close [period] candles ago) / that close * 100.
     */
    fun roc(x: DoubleArray, period: Int): DoubleArray =
        DoubleArray(max(0, x.size - period)) {
            val previous = x[it]
            if (previous == 0.0) 0.0 else (x[it + period] - previous) / previous * 100.0
        }

    /**
     * Momentum: close - close [period] candles ago.
     */
    fun mom(x: DoubleArray, period: Int): DoubleArray =
        DoubleArray(max(0, x.size - period)) { x[it + period] - x[it] }

    /**
     * Ultimate Oscillator: buying pressure close - min(low, previous close) over true range
     * max(high, previous close) - min(low, previous close), summed over each period;
     * 100 * (4 * short + 2 * mid + long) / 7.
     */
    fun ultOsc(
        high: DoubleArray, low: DoubleArray, close: DoubleArray,
        short: Int, mid: Int, long: Int
    ): DoubleArray {
        val lookback = maxOf(short, mid, long)
        if (close.size <= lookback) return DoubleArray(0)
        val bp = DoubleArray(close.size)
        val tr = DoubleArray(close.size)
        for (i in 1 until close.size) {
            val trueLow = min(low[i], close[i - 1])
            bp[i] = close[i] - trueLow
            tr[i] = max(high[i], close[i - 1]) - trueLow
        }
        fun average(end: Int, period: Int): Double {
            val range = end - period + 1..end
            val trSum = range.sumOf { tr[it] }
            return if (trSum == 0.0) 0.0 else range.sumOf { bp[it] } / trSum
        }
        return DoubleArray(close.size - lookback) {
            val end = it + lookback
            100.0 * (4 * average(end, short) + 2 * average(end, mid) + average(end, long)) / 7
        }
    }

    /**
     * Parabolic SAR over highs and lows. The first two candles set the trend (down when the low
     * fell more than the high rose) and its extreme point; each step moves the SAR by
     * af * (extreme - SAR), af growing by [acceleration] up to [maximum] at each new extreme, and
     * the trend flips when the price crosses the SAR. One output per candle from the second.
     */
    fun sar(high: DoubleArray, low: DoubleArray, acceleration: Double, maximum: Double): DoubleArray {
        if (high.size < 2) return DoubleArray(0)
        val out = DoubleArray(high.size - 1)
        val downMove = low[0] - low[1]
        var isLong = !(downMove > 0 && high[1] - high[0] < downMove)
        var af = acceleration
        var ep = if (isLong) high[1] else low[1]
        var sar = if (isLong) low[0] else high[0]
        var newHigh = high[1]
        var newLow = low[1]
        for (today in 1 until high.size) {
            val prevLow = newLow
            val prevHigh = newHigh
            newLow = low[today]
            newHigh = high[today]
            if (isLong) {
                if (newLow <= sar) {
                    isLong = false
                    sar = maxOf(ep, prevHigh, newHigh)
                    out[today - 1] = sar
                    af = acceleration
                    ep = newLow
                    sar = maxOf(sar + af * (ep - sar), prevHigh, newHigh)
                } else {
                    out[today - 1] = sar
                    if (newHigh > ep) {
                        ep = newHigh
                        af = min(af + acceleration, maximum)
                    }
                    sar = minOf(sar + af * (ep - sar), prevLow, newLow)
                }
            } else {
                if (newHigh >= sar) {
                    isLong = true
                    sar = minOf(ep, prevLow, newLow)
                    out[today - 1] = sar
                    af = acceleration
                    ep = newHigh
                    sar = minOf(sar + af * (ep - sar), prevLow, newLow)
                } else {
                    out[today - 1] = sar
                    if (newLow < ep) {
                        ep = newLow
                        af = min(af + acceleration, maximum)
                    }
                    sar = maxOf(sar + af * (ep - sar), prevHigh, newHigh)
                }
            }
        }
        return out
    }

    /**
     * Bollinger Bands: lower, middle (simple average) and upper band, the bands [deviations]
     * population standard deviations from the middle.
     */
    fun bbands(x: DoubleArray, period: Int, deviations: Double): Array<DoubleArray> {
        val middle = sma(x, period)
        val sd = window(x.size, period) { from, to ->
            val mean = (from..to).sumOf { x[it] } / period
            sqrt(max(0.0, (from..to).sumOf { x[it] * x[it] } / period - mean * mean))
        }
        return arrayOf(
            DoubleArray(middle.size) { middle[it] - deviations * sd[it] },
            middle,
            DoubleArray(middle.size) { middle[it] + deviations * sd[it] },
        )
    }

    private inline fun window(count: Int, period: Int, value: (from: Int, to: Int) -> Double) =
        DoubleArray(max(0, count - period + 1)) { value(it, it + period - 1) }
}
