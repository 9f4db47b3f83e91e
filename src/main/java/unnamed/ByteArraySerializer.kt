/*
 * Serializes ByteArray values for kotlinx.serialization through the shared primitive-array base.
 * Encoding writes each byte as an indexed element. Decoding appends each decoded byte to a
 * ByteArrayBuilder, which can start from an existing array.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object ByteArraySerializer : PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(Byte.serializer()) {
    override fun ByteArray.collectionSize(): Int = size

    override fun ByteArray.toBuilder(): ByteArrayBuilder = ByteArrayBuilder(this)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ByteArrayBuilder, checkIndex: Boolean) {
        builder.append(decoder.decodeByteElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        // Only the first size bytes are written, so size must not exceed content.size.
        for (i in 0 until size) {
            encoder.encodeByteElement(descriptor, i, content[i])
        }
    }

    override fun empty(): ByteArray = ByteArray(0)
}
