package unnamed

/** Where released chunks go back to. */
interface ChunkPool {
    fun recycle(chunk: BufferChunk)
}
