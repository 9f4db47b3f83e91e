package unnamed

/**
 * Another name the indicator files use for [IndicatorType].
 */
typealias TrendIndicator = IndicatorType
