package unnamed

/** The robot's start and stop events' property: the trading settings' snapshot as it is. */
typealias TradingEventProperty = RobotTradingReporter.CommonTradingProperty
