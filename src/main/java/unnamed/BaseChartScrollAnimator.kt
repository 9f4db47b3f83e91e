/*
 * Scrolls a LineChart's visible window to follow a new entry. It either jumps straight there,
 * animates with a ValueAnimator whose listeners report back to this object, or only resizes the
 * window. The visible range is kept at twice the animation time. Subclasses decide through
 * shouldAnimate whether a scroll may animate. lastTimestamp is shared state that reset clears.
 */
package unnamed

import android.animation.ValueAnimator
import kotlin.math.max

abstract class BaseChartScrollAnimator(val chartStartTimeProvider: ChartStartTimeProvider) : ChartAnimation {

    var lastTimestamp: Long = 0L
    var disabled = false

    override fun animate(entryX: Float, msNeededByAnimation: Long, betItem: BetItem?, chart: LineChart, forceMove: Boolean) {
        if (disabled) {
            return
        }

        val calculatedX = calculateScrollX(entryX, msNeededByAnimation, chart, betItem)
        val currentLowestX = chart.lowestVisibleX

        // The chart jumps only when it is less than 3000 behind the target or already past it.
        // Example: with lowest 9000 and target 10000, 9000 > 7000 gives a jump, while lowest 5000
        // falls through to the animation branch.
        if (chart.lowestVisibleX > calculateScrollX(entryX, msNeededByAnimation, chart, betItem) - 3000F) {

            val selectedX = calculateScrollX(entryX, msNeededByAnimation, chart, betItem)

            // The window width is always twice the animation duration; for 1000 ms it is set to
            // 2000 on both the minimum and maximum.
            if (chart.visibleXRange != msNeededByAnimation.toFloat() * 2) {
                chart.setVisibleXRange(msNeededByAnimation.toFloat() * 2, msNeededByAnimation.toFloat() * 2)
            }
            chart.moveViewToX(selectedX)

            return
        }

        if (shouldAnimate()) {

            val selectedX = calculateScrollX(entryX, msNeededByAnimation, chart, betItem)

            ValueAnimator.ofFloat(chart.lowestVisibleX, selectedX).apply {
                addListener(ScrollStartListener(this@BaseChartScrollAnimator))
                addUpdateListener(AnimatorUpdateDispatcher(chart, 0))
                addListener(ScrollEndListener(this@BaseChartScrollAnimator, msNeededByAnimation, chart))
            }.start()
        } else {
            // When no animation is allowed, only the window width is fixed and the view stays
            // where it is.
            return chart.setVisibleXRange(msNeededByAnimation.toFloat() * 2, msNeededByAnimation.toFloat() * 2)
        }
    }

    override fun reset() {
        lastTimestamp = 0L
    }

    abstract fun shouldAnimate(): Boolean

    open fun setLastTimestamp(lastTimestamp: Long, chart: LineChart) {
        this.lastTimestamp = lastTimestamp
    }

    /**
     * Centres entryX in the window but never goes left of the bet's start time minus two durations
     * plus 100. Example: entry 10000 and range 4000 give 8000, and a bet at 6000 with 1000 ms
     * gives 4100, so the result is 8000.
     */
    fun calculateScrollX(entryX: Float, msNeededByAnimation: Long, tl: LineChart, betItem: BetItem?): Float {
        return if (betItem == null) {
            entryX - tl.visibleXRange / 2
        } else {
            max(this.chartStartTimeProvider.timeOf(betItem) - msNeededByAnimation * 2 + 100F, entryX - tl.visibleXRange / 2)
        }
    }

    override fun createFlow(chart: ChartHost): AnimationFlow {
        return AnimationFlow(FlowProducer(this, chart))
    }

}
