package unnamed

/** What [FilterFlow] lets through: the page of [target] (the tutorial's pager adapter) at [targetIndex]. */
class FilterState(val target: Any?, val targetIndex: Int)
