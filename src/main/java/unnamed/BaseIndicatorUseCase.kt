package unnamed

/**
 * Another name the indicator files use for [BaseIndicator].
 */
typealias BaseIndicatorUseCase = BaseIndicator
