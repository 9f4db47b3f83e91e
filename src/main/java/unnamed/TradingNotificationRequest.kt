package unnamed

/** What the trading progress counts towards: [total] counts make 100 percent. */
class TradingNotificationRequest(val total: Int)
