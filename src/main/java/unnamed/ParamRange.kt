package unnamed

/**
 * Another name the indicator settings use for [IndicatorFieldsWithConstraints].
 */
typealias ParamRange = IndicatorFieldsWithConstraints
