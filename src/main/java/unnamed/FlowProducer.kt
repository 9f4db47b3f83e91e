package unnamed

/** Stops [animator] moving [chart] while the user touches it, and lets it move again after. */
class FlowProducer(private val animator: BaseChartScrollAnimator, val chart: ChartHost) {
    fun pause() {
        animator.disabled = true
    }

    fun resume() {
        animator.disabled = false
    }
}
