package unnamed

/** A point of the chart: its time and value. */
data class ChartEntry(val time: Long, val value: Float)
