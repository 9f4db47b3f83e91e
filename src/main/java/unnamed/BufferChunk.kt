package unnamed

/**
 * A chunk of bytes to send: read from [start], written up to [pos], at most [limit]; chunks link
 * into a chain and go back to their pool when released.
 */
class BufferChunk(val bytes: ByteArray) {
    var start: Int = 0
    var pos: Int = 0
    val limit: Int get() = bytes.size

    var nextLink: BufferChunk? = null

    fun next(): BufferChunk? = nextLink

    fun nextChunk(): BufferChunk? = nextLink

    fun recycle(pool: ChunkPool) {
        nextLink = null
        start = 0
        pos = 0
        pool.recycle(this)
    }
}
