package unnamed

/** Takes bytes in chunks: hands out a chunk with room to write, and sends what was written. */
interface ByteSink {
    fun prepareWriteChunk(minSize: Int, current: BufferChunk?): BufferChunk

    fun flush()
}
