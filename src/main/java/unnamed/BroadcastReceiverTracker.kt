/*
 * Base for broadcast-driven constraint trackers: startTracking registers one receiver on the app
 * context with the subclass's intentFilter, and stopTracking unregisters it, so calls must be
 * paired.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Logger
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class BroadcastReceiverTracker<T>(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker<T>(context, taskExecutor) {
    
    /**
     * Created once per tracker, so the same instance is both registered and unregistered.
     */
    private val receiver = TrackerReceiver(this)
    
    abstract fun handleBroadcast(intent: Intent)

    abstract val intentFilter: IntentFilter
    
    override fun startTracking() {
        // Only obtains the logger; no message is written.
        Logger.get()
        appContext.registerReceiver(receiver, intentFilter)
    }
    
    override fun stopTracking() {
        // Only obtains the logger; no message is written.
        Logger.get()
        appContext.unregisterReceiver(receiver)
    }
}
