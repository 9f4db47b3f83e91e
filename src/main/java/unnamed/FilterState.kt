package unnamed

/**
 * What [FilterFlow] lets through: the page of [target] (the tutorial's pager adapter) at [targetIndex];
 * [disabled] is the flag [DisabledStateFilter] compares.
 */
class FilterState(val target: Any?, val targetIndex: Int, val disabled: Boolean = false)
