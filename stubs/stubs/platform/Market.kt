// Stand-in for the trading platform's servers (and the app's own API), for tests and the start
// command: the platform's assets and their prices.
package stubs.platform

import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sqrt

/**
 * One tradable asset as the platform lists it in "instruments/list". [payout] is the win percent,
 * [timeframes] the bet durations in seconds it accepts, [openFromHour]..[openToHour] (UTC) its
 * trading hours; [pinnedPrice] lets a test hold the price still from [pinnedAtMs] on.
 * [payoutOneMinute] is the one-minute payout where it differs from [payout].
 */
class Asset(
    val id: Int,
    val symbol: String,
    var label: String,
    var type: String,
    var digits: Int,
    var payout: Int,
    var active: Boolean = true,
    var timeframes: List<Int> = listOf(60, 300, 900),
    val basePrice: Double,
    var openFromHour: Int = 0,
    var openToHour: Int = 24,
) {
    var pinnedPrice: Double? = null
        private set
    var payoutOneMinute: Int? = null
    var pinnedAtMs: Long = Long.MAX_VALUE
        private set

    fun pin(price: Double?, nowMs: Long) {
        pinnedPrice = price
        pinnedAtMs = if (price == null) Long.MAX_VALUE else nowMs
    }

    fun isOpenAt(nowMs: Long): Boolean {
        val hour = ((nowMs / 3_600_000) % 24).toInt()
        return active && hour >= openFromHour && hour < openToHour
    }

    /**
     * The price at [timeMs]: a walk that is the same for the same asset and time on every run
     * (value noise over several time scales, seeded by the asset id), unless pinned.
     */
    fun priceAt(timeMs: Long): Double {
        pinnedPrice?.let { if (timeMs >= pinnedAtMs) return it }
        val t = timeMs / 1000.0
        var logMove = 0.0
        var scale = 4.0
        for (octave in 0 until 7) {
            logMove += VOLATILITY * sqrt(scale) * noise(id * 131L + octave, t / scale)
            scale *= 4
        }
        return roundTo(basePrice * exp(logMove))
    }

    fun roundTo(value: Double): Double {
        val factor = 10.0.pow(digits)
        return round(value * factor) / factor
    }

    /**
     * Open, close, high and low of the candle [startMs, startMs + periodSec), cut at [untilMs],
     * from samples of the series.
     */
    fun candle(startMs: Long, periodSec: Int, untilMs: Long): DoubleArray {
        val stepMs = max(1, periodSec / 60) * 1000L
        val endMs = min(startMs + periodSec * 1000L, untilMs + 1)
        val open = priceAt(startMs)
        var high = open
        var low = open
        var close = open
        var t = startMs + stepMs
        while (t < endMs) {
            close = priceAt(t)
            if (close > high) high = close
            if (close < low) low = close
            t += stepMs
        }
        return doubleArrayOf(open, close, high, low)
    }

    private companion object {
        const val VOLATILITY = 0.00004

        fun mix(seed: Long): Long {
            var z = seed
            z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
            z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
            return z xor (z ushr 31)
        }

        fun lattice(seed: Long, i: Long): Double =
            (mix(mix(seed) + i * -0x61c8864680b583ebL) ushr 11) * (1.0 / (1L shl 53)) * 2 - 1

        fun noise(seed: Long, x: Double): Double {
            val i = floor(x).toLong()
            val f = x - i
            val s = f * f * (3 - 2 * f)
            val a = lattice(seed, i)
            return a + (lattice(seed, i + 1) - a) * s
        }
    }
}

/** Default assets: currency pairs, a crypto pair and their OTC twins. */
internal fun defaultAssets(): List<Asset> = listOf(
    Asset(1, "EURUSD", "EUR/USD", "currency", 5, 85, basePrice = 1.08),
    Asset(2, "GBPUSD", "GBP/USD", "currency", 5, 82, basePrice = 1.27),
    Asset(3, "USDJPY", "USD/JPY", "currency", 3, 80, basePrice = 151.0),
    Asset(4, "AUDCAD", "AUD/CAD", "currency", 5, 78, basePrice = 0.9),
    Asset(5, "BTCUSD", "Bitcoin", "cryptocurrency", 2, 70, basePrice = 60000.0),
    Asset(6, "EURUSD_otc", "EUR/USD (OTC)", "currency", 5, 90, basePrice = 1.08),
    Asset(7, "GBPUSD_otc", "GBP/USD (OTC)", "currency", 5, 88, basePrice = 1.27),
    Asset(8, "XAUUSD", "Gold", "commodity", 2, 75, active = false, basePrice = 2300.0),
)
