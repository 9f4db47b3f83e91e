package unnamed

/** The chat's message channel initializer as the in-app notifications name it. */
typealias NotificationViewFetcher = MessageChannelInitializer
