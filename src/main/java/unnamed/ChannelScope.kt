package unnamed

/**
 * The channel a body's content is written in.
 */
interface ChannelScope {
    /**
     * Makes the channel ready to be written.
     */
    fun prepare()
}
