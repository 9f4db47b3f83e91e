package unnamed

import android.os.Build
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }

    /**
     * Applies only to work whose required network type is NOT_ROAMING.
     */
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    override fun isConstrained(value: NetworkState): Boolean {
        if (Build.VERSION.SDK_INT < 24) {
            // before API 24 only the connected state is checked
            Logger.get()
            return !value.isConnected
        }
        // From API 24 the work stays blocked unless the network is both connected and not roaming.
        return !value.isConnected || !value.isNotRoaming
    }
}
