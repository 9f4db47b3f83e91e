package unnamed

/** A two-argument function: a segment factory taking the new segment's id and the previous one. */
interface SegmentFactory {
    fun createSegment(id: Any?, prev: Any?): Any
}
