/*
 * Holds one shared tag string, built with tagWithPrefix from androidx.work.Logger.
 */
package unnamed

import androidx.work.Logger.tagWithPrefix

class BatteryChargeTrackerLog {
    companion object {
        @JvmField
        val TAG: String = tagWithPrefix("BatteryChrgTracker")
    }
}
