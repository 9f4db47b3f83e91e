package unnamed

import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * A chart scroll animator: [animate] moves the chart's view to an entry, [createFlow] gives what
 * follows the user's touches. The candle presenter calls it as its [ChartHelper].
 */
interface ChartAnimation : ChartHelper {
    fun animate(entryX: Float, msNeededByAnimation: Long, betItem: BetItem?, chart: LineChart, forceMove: Boolean)

    fun createFlow(chart: ChartHost): AnimationFlow

    override fun createGestureListener(chart: CandleChartView): OnChartGestureListener = createFlow(chart)

    /** Nothing moves until the chart's candles are loaded. */
    override fun updateAnimation(chartX: Float, windowSize: Long, currentBet: BetItem?, view: CandleChartView, isDataReady: Boolean) {
        if (isDataReady) animate(chartX, windowSize, currentBet, view, false)
    }
}
