package unnamed

/**
 * Another name the indicator list uses for [Availability].
 */
typealias IndicatorAvailability = Availability
