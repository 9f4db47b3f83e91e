/*
 * Serializes an IntArray as indexed Int elements: writing encodes entries in order, and reading
 * appends each decoded value to an IntArrayBuilder.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object IntArraySerializer :
    gVUW5Dr8gxsWwbQlJc<Int, IntArray, IntArrayBuilder>(
        Int.serializer()
    ) {
    override fun writeContent(encoder: CompositeEncoder, content: IntArray, size: Int) {
        // Only the first size entries are written; collectionSize supplies the full array length.
        for (i in 0 until size) encoder.encodeIntElement(
            arrayDescriptor,
            i,
            content[i]
        )
    }

    override fun IntArray.collectionSize(): Int = size

    override fun IntArray.toBuilder() = IntArrayBuilder(this)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        val value = decoder.decodeIntElement(
            arrayDescriptor,
            index
        )
        IntArrayBuilderCapacity.ensureCapacity(builder)
        // Each value goes into the next free position in read order, after the capacity check,
        // whatever the index argument says.
        builder.buffer[builder.position++] = value
    }

    override fun empty() = intArrayOf()
}
