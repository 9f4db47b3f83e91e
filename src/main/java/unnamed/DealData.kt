package unnamed

/** The data a deal continues with. */
sealed interface DealData
