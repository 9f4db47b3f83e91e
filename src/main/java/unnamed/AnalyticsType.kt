package unnamed

/** Where an analytics call goes, as MainActivity and RobotTradingReporter name it. */
typealias AnalyticsType = AnalyticsSystem
