package unnamed

/** An IntArray handed out by GrowableIntArray. */
class IntArrayWrapper(val array: IntArray)
