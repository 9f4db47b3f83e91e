package unnamed

import com.github.mikephil.charting.listener.OnChartGestureListener

/** Moves a candle chart's view as entries come. */
interface ChartHelper {
    fun reset()

    fun createGestureListener(chart: CandleChartView): OnChartGestureListener

    fun updateAnimation(chartX: Float, windowSize: Long, currentBet: BetItem?, view: CandleChartView, isDataReady: Boolean)
}
