package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The live chart's Bollinger bands over the points' values, stored scaled by 1000 (as the
 * collector reads them); [emitter] carries each new step's bands to the chart.
 */
class BBandsCalculator(private val period: Int = 20, private val deviations: Double = 2.0) {

    val emitter = MutableSharedFlow<DataPair>(extraBufferCapacity = 16)

    /**
     * Fills [bands] with the bands of [points] (oldest first) and puts the index before the latest
     * one in [outIndex]; OutOfRangeEndIndex with fewer points than the period.
     */
    fun calculate(points: List<CommonChartEntryPoint>, outIndex: IndexHolders.IntCell, bands: BandOutput): CalcResult {
        if (points.size < period) return CalcResult.OutOfRangeEndIndex
        val values = DoubleArray(points.size) { points[it].valueDouble * 1000 }
        val (lower, middle, upper) = IndicatorCalculator.bbands(values, period, deviations)
        bands.lowerBand = lower
        bands.middleBand = middle
        bands.upperBand = upper
        outIndex.value = lower.size - 2
        return CalcResult.Success
    }
}
