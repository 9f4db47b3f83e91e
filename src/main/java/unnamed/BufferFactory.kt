package unnamed

object BufferFactory {
    /** A chunk of [writer] with at least [minSize] bytes free, after [current] is done. */
    fun prepareWriteChunk(writer: ByteSink, minSize: Int, current: BufferChunk?): BufferChunk =
        writer.prepareWriteChunk(minSize, current)
}
