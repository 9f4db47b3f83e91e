package unnamed

/** The strategy the robot trades by now, and its indicator settings (null: not reported). */
data class IndicatorChange(val strategyName: String, val settings: IndicatorSettings?)
