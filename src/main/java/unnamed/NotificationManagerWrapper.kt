/*
 * Holds the system NotificationManager. Api26Calls.createChannel registers a channel on a given
 * manager, a call that exists from API 26.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** The system's notification manager. */
class NotificationManagerWrapper(val systemManager: NotificationManager) {
    object Api26Calls {
        fun createChannel(manager: NotificationManager, channel: NotificationChannel) {
            manager.createNotificationChannel(channel)
        }
    }
}
