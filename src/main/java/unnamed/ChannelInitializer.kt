package unnamed

/** Sets up a notification channel. */
interface ChannelInitializer
