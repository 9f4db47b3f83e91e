package unnamed

/**
 * Another name the indicator settings use for [IndicatorParamId].
 */
typealias IndicatorLine = IndicatorParamId
