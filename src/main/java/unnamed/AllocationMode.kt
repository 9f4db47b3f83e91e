package unnamed

/** The money-management strategies, each with its label. */
enum class AllocationMode(val label: String) {
    STANDARD("standard"),
    PROPORTIONAL("proportional"),
    GEOMETRIC("geometric"),
    OFFSET("offset"),
    KEEP_WINS("keep_wins"),
}
