package unnamed

/** An indicator's category and its title. */
data class IndicatorInfo(val category: IndicatorCategory, val title: Int)
