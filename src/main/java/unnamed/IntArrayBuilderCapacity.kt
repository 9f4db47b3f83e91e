package unnamed

/** Grows an int builder's buffer so one more int fits at its position. */
object IntArrayBuilderCapacity {
    fun ensureCapacity(builder: IntArrayBuilder) {
        val buffer = builder.buffer
        if (buffer.size <= builder.position) {
            builder.buffer =
                buffer.copyOf((builder.position + 1).coerceAtLeast(buffer.size * 2))
        }
    }
}
