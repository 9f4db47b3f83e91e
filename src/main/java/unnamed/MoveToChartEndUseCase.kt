package unnamed

import android.view.MotionEvent
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Keeps the latest entry in view: the chart shows two windows, the latest entry in the middle,
 * so the time to a bet's end shows after it. A touch stops the following until it ends.
 */
class MoveToChartEndUseCase : ChartAnimation {
    private var following = true

    override fun reset() {
        following = true
    }

    override fun createGestureListener(chart: CandleChartView): OnChartGestureListener = object : OnChartGestureListener {
        override fun onChartGestureStart(me: MotionEvent) {
            following = false
        }

        override fun onChartGestureEnd(me: MotionEvent) {
            following = true
        }
    }

    override fun updateAnimation(chartX: Float, windowSize: Long, currentBet: BetItem?, view: CandleChartView, isDataReady: Boolean) {
        if (!isDataReady || !following) return
        view.setVisibleXRange(windowSize * 2f, windowSize * 2f)
        view.moveViewToX(chartX - windowSize)
    }
}
