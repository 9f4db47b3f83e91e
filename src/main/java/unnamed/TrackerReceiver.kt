package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The receiver a [BroadcastReceiverTracker] registers: hands every broadcast to the tracker. */
class TrackerReceiver(private val tracker: BroadcastReceiverTracker<*>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        tracker.handleBroadcast(intent)
    }
}
