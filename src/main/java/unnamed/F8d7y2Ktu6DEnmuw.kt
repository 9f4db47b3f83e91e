package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object F8d7y2Ktu6DEnmuw :
    gVUW5Dr8gxsWwbQlJc<Int, IntArray, IntArrayBuilder>(
        Int.serializer()
    ) {
    /**
     * Writes the first size elements in index order; size must not exceed content's length.
     */
    override fun W0GdTJIvixzhhS2f(encoder: CompositeEncoder, content: IntArray, size: Int) {
        for (i in 0 until size) encoder.encodeIntElement(
            dyMQ8owH71Dpoe0vKYtO6K,
            i,
            content[i]
        )
    }

    override fun IntArray.b1E0585P3bMi4q19s(): Int = size

    override fun IntArray.oaJrwwcgXzpCZi1KBAErJeu2cg5ra() = IntArrayBuilder(this)

    override fun qBxBfZSJBRmcjLpe(
        decoder: CompositeDecoder,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decoder.decodeIntElement(
            dyMQ8owH71Dpoe0vKYtO6K,
            index
        )
        IntArrayBuilderCapacity.ensureCapacity(builder)
        // Stores at the builder's current position, then advances that position by one.
        builder.buffer[builder.position++] = value
    }

    override fun yeT9BpMQHnk0c3PdHfucAgSQSS0ui() = intArrayOf()
}
