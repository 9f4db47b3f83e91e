package unnamed

/** The robot's start and stop events' Mixpanel property: the trading settings' snapshot as it is. */
typealias MixpanelTradingEventProperty = RobotTradingReporter.CommonTradingProperty
