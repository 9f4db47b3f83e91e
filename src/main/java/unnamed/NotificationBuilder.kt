/*
 * Gathers the title, text, icons, sound, colour, priority, category, intent and progress, and on
 * each build passes them all to a new NotificationCompat.Builder for the channel in channelId. The
 * setters only store values, so nothing reaches the system until build. The returned Notification
 * is not kept, so later changes need another build.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat

/**
 * A notification under construction whose settings stay readable and writable between builds, so
 * one builder can be reused for each status: [notification] carries the icon and the flags.
 */
class NotificationBuilder(private val context: Context, var channelId: String) {
    val notification = Notification()
    var contentIntent: PendingIntent? = null
    var color: Int = 0
    var priority: Int = 0
    var category: String? = null
    var progressMax: Int = 0
    var progress: Int = 0
    var progressIndeterminate: Boolean = false
    private var title: CharSequence? = null
    private var text: CharSequence? = null
    private var largeIcon: Bitmap? = null
    private var sound: Uri? = null

    fun setContentTitle(title: CharSequence?) {
        this.title = title
    }

    fun setContentText(text: CharSequence?) {
        this.text = text
    }

    fun setLargeIcon(icon: Bitmap?) {
        largeIcon = icon
    }

    fun setSound(sound: Uri?) {
        this.sound = sound
    }

    /**
     * True sets the mask's bits and false clears only those bits: flags 0b0110 with mask 0b0010
     * and false gives 0b0100.
     */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setLargeIcon(largeIcon)
            .setSound(sound)
            .setColor(color)
            .setPriority(priority)
            .setCategory(category)
            .setContentIntent(contentIntent)
            .setProgress(progressMax, progress, progressIndeterminate)
            .build()
        // OR adds the held flags without dropping any flag the compat builder already set.
        built.flags = built.flags or notification.flags
        return built
    }
}
