package unnamed

/**
 * The name the progress files (and `AnalyticsModule`, which injects it into MainActivity's
 * `tradingNotificationController`) give [TradingBotNotificationController].
 */
typealias TradingNotificationController = TradingBotNotificationController
