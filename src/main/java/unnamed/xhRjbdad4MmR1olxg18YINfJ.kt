package unnamed

/** A buffered channel (kotlinx.coroutines' BufferedChannel), as far as its segments name it. */
class xhRjbdad4MmR1olxg18YINfJ {
    companion object {
        /** The segment before a channel's first one (kotlinx's NULL_SEGMENT). */
        @JvmField
        val gjghIiNxpycqkM6zBLmw8F7DTrzdB = ChannelSegment<Any?>(-1, null, null, 0)
    }
}
