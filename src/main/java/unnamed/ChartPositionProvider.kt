package unnamed

/** The chart's latest value, where the investment chart adds its next point. */
interface ChartPositionProvider {
    fun get(): Float
}
