package unnamed

/**
 * A segment of a buffered channel's cells (kotlinx.coroutines' ChannelSegment): its [id], the
 * segment before it and the channel it belongs to.
 */
class ChannelSegment<E>(
    val id: Long,
    val prev: ChannelSegment<E>?,
    @JvmField val MqwX0SLVvm8YPvrFow6: xhRjbdad4MmR1olxg18YINfJ?,
    val pointers: Int
)
