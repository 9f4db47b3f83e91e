package unnamed

/** The stub game chart's latest point. */
class StubCurrentChartPositionProvider {
    var timeMillis: Long = 0L
    var value: Float = Float.NaN
}
