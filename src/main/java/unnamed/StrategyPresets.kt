package unnamed

/** The robot's preset strategies. */
object StrategyPresets {
    val standard = Strategy("standard", AllocationMode.FIXED)
}
