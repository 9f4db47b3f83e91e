package unnamed

/** Chart values at a time (ms): the bands' lower, middle and upper value. */
class DataPair(val values: DoubleArray, val time: Long)
