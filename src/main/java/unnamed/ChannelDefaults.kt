package unnamed

object ChannelDefaults {
    /** The size of the chunks a byte channel buffers in. */
    @JvmField
    val DEFAULT: Int = 4096
}
