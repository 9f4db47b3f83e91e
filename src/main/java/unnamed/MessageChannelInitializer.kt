package unnamed

/**
 * Sets up the chat's notification channel for messages, with the SDK's context and notification
 * manager; the channel itself is built on [executorProvider]'s executor (DispatchRunnable kind 17).
 */
class MessageChannelInitializer(
    val context: SdkContext,
    val notificationManager: Lazy<Any>,
    val executorProvider: ExecutorProvider,
) : ChannelInitializer {
    /** Nothing to set up before the channel; the queued step builds it. */
    fun createNotificationChannel() {
    }
}
