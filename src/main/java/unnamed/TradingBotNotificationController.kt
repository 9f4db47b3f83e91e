package unnamed

/**
 * The name MainActivity's `tradingNotificationController` gives [TradingNotificationController]
 * (the class is under `AnalyticsModule`'s name, which Java sees).
 */
typealias TradingBotNotificationController = TradingNotificationController
