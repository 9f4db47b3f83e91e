package unnamed

object ChunkCopier {
    /** Copies [length] bytes of [src] from [offset] into [chunk] at its write position. */
    fun copyFrom(chunk: BufferChunk, src: ByteArray, offset: Int, length: Int) {
        System.arraycopy(src, offset, chunk.bytes, chunk.pos, length)
        chunk.pos += length
    }
}
