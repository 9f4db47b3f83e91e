package unnamed

/**
 * Bytes held in a list of segments, from [head] on; [size] is their count.
 */
class Buffer {
    var size: Long = 0L

    var head: Segment? = null
}
