package unnamed

class BatteryChargeTrackerLog {
    companion object {
        @JvmField
        val TAG: String = tagWithPrefix("BatteryChrgTracker")
    }
}
