/*
 * Marks work needing a CONNECTED network type as constrained and accepts tracked network states
 * through an SDK-dependent check of the roaming and validated flags.
 */
package unnamed

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

internal class NetworkConnectedController(
    tracker: ConstraintTracker<NetworkCapabilityState>
) : ConstraintController<NetworkCapabilityState>(tracker) {

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isCapabilityValid(value: NetworkCapabilityState): Boolean {
        // From Android O a state passes if either flag is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val satisfiesTrusted = !value.notRoaming || !value.validated
            return satisfiesTrusted
        }
        return !value.notRoaming
    }
}
