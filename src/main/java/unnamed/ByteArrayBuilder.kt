package unnamed

/** Appends bytes after [bufferWithData]'s content, growing the buffer as needed. */
class ByteArrayBuilder(bufferWithData: ByteArray) : PrimitiveArrayBuilder<ByteArray>() {
    private var buffer: ByteArray = bufferWithData
    private var position: Int = bufferWithData.size

    fun append(c: Byte) {
        if (buffer.size <= position) {
            buffer = buffer.copyOf((position + 1).coerceAtLeast(buffer.size * 2))
        }
        buffer[position++] = c
    }

    override fun build(): ByteArray = buffer.copyOf(position)
}
