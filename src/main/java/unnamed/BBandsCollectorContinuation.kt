/*
 * Handles each batch of chart points. The first close price only seeds the shared reference. Each
 * later batch runs the band calculation and, if it succeeds, sends two outputs: the lower, middle
 * and upper band values with the point's timestamp go to the calculator's emitter, and a snapshot
 * of the previous close, current close and the bands goes to the collector.
 */
package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint

class BBandsCollectorContinuation(
    val lastValueRef: ValueHolder,
    val source: BBandsCalculator,
    val settings: DirectionSettings,
    val outIndex: IndexHolders.IntCell,
    val bands: BandOutput,
    val collector: SignalCollector<BBandsSnapshot>
) : suspend (List<CommonChartEntryPoint>) -> Unit {
    override suspend fun invoke(points: List<CommonChartEntryPoint>) {
        val lastPoint = ListAccess.pickEntry(points)
        val close = lastPoint.valueDouble
        val previous = lastValueRef.value as Double?
        // The first value only seeds the reference; nothing is calculated yet
        if (previous == null) {
            lastValueRef.value = close
            return
        }
        // The reference is updated before calculating, so a failed calculation still advances the
        // previous close.
        lastValueRef.value = close
        val result = try {
            source.calculate(points, outIndex, bands)
        } catch (e: Exception) {
            // Any exception is treated like an out-of-range result, so the batch is skipped
            // without emitting.
            CalcResult.OutOfRangeEndIndex
        }
        if (result != CalcResult.Success) {
            return
        }
        // Band values are stored scaled by 1000
        val index = outIndex.value + 1
        val upper = bands.upperBand[index] / 1000f
        val lower = bands.lowerBand[index] / 1000f
        val middle = bands.middleBand[index] / 1000f
        val emitter = source.emitter
        emitter.emit(DataPair(doubleArrayOf(lower, middle, upper), lastPoint.timeMillis))
        collector.emit(BBandsSnapshot(previous.toFloat(), close.toFloat(), lower, upper))
    }
}
