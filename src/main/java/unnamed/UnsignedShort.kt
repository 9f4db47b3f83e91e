package unnamed

/**
 * An unsigned 16-bit value stored in a [Short].
 */
@JvmInline
value class UnsignedShort(val value: Short) : Comparable<UnsignedShort> {
    companion object {}
    
    /**
     * Masking with 0xffff makes a stored -1 compare as 65535, above 1.
     */
    override fun compareTo(other: UnsignedShort) =
        value.toInt().and(0xffff).compareTo(other.value.toInt().and(0xffff))
    
    override fun toString() =
        value.toInt().and(0xffff).toString()
}
