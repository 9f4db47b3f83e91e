package unnamed

/**
 * Another name the indicator settings use for [IndicatorDetails].
 */
typealias IndicatorParams = IndicatorDetails
