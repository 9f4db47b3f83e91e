/*
 * Lets the chart's scroll animation run only until the first timestamp is recorded, then turns on
 * drag deceleration.
 */
package unnamed

class ChartInitialDragHandler(chartStartTimeProvider: ChartStartTimeProvider) : BaseChartScrollAnimator(chartStartTimeProvider) {

  var isInitialDrag = true

  override fun shouldAnimate(): Boolean = isInitialDrag

  override fun setLastTimestamp(timestamp: Long, chart: LineChart) {
    this.lastTimestamp = timestamp

    // Nothing in this class sets the flag back to true.
    isInitialDrag = false

    // update enabling for drag deceleration
    chart.isDragDecelerationEnabled = true
  }
}
