/*
 * Builds the intent that opens NotificationOpenedReceiver with a notification id, then wraps it as
 * an activity PendingIntent.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.onesignal.NotificationOpenedReceiver

class NotificationIntentFactory(private val context: Context) {
	private val receiverClass: Class<*> = NotificationOpenedReceiver::class.java

	fun createIntent(id: Int): Intent {
		return Intent(context, receiverClass)
			.putExtra("androidNotificationId", id)
			.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}

	fun createPendingIntent(id: Int, oneSignalIntent: Intent): PendingIntent? {
		val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		// The id doubles as request code, so each notification keeps its own PendingIntent;
		// FLAG_UPDATE_CURRENT refreshes extras on reuse.
		return PendingIntent.getActivity(context, id, oneSignalIntent, flags)
	}
}
