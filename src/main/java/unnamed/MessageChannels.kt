package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

object MessageChannels {
    /** The chat's message channel, named [name]. */
    fun createChannel(name: String): NotificationChannel =
        NotificationChannel("jivo_message", name, NotificationManager.IMPORTANCE_HIGH)
}
