package unnamed

object NotificationApiHelper {
    /** Called before a channel is built; nothing to prepare on this platform. */
    fun prepare() {
    }
}
