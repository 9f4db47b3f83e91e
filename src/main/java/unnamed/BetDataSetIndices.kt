package unnamed

/** The indices of the chart's data sets that show a bet going up and down. */
data class BetDataSetIndices(val up: Int, val down: Int)
