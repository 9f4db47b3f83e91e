package unnamed

/**
 * A part of a buffer: the bytes from [pos] up to [limit], [next] is the part after it.
 */
class Segment(
    var pos: Int,
    var limit: Int
) {
    var next: Segment? = null
}
