/*
 * A base serializer for primitive arrays. Subclasses supply the size, the conversion to a builder,
 * an empty array and the reading and writing of elements, while this class drives the encode and
 * decode loops. Encoding opens a collection of the array's size, writes the content and closes it.
 * Decoding starts from the builder of an empty array, fills it, and then builds the result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a primitive array as a list of its elements and reads it back through a [Builder]. */
abstract class PrimitiveArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) : KSerializer<Array> {
    override val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    abstract fun Array.collectionSize(): Int

    abstract fun Array.toBuilder(): Builder

    abstract fun empty(): Array

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    abstract fun writeContent(encoder: CompositeEncoder, content: Array, size: Int)

    override fun serialize(encoder: Encoder, value: Array) {
        val size = value.collectionSize()
        val composite = encoder.beginCollection(descriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Array {
        val builder = empty().toBuilder()
        val composite = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies the size up front, and indices 0 to size-1 are
        // read without checks. Otherwise the decoder reports each index itself until DECODE_DONE,
        // so checkIndex is true.
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(descriptor)
            for (index in 0 until size) {
                readElement(composite, index, builder, false)
            }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(composite, index, builder, true)
            }
        }
        // With a decoded size of 0 the loop is skipped, and the empty builder yields an empty
        // array.
        composite.endStructure(descriptor)
        return builder.build()
    }
}
