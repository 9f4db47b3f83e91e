/*
 * A kotlinx.serialization base for array types: arrays are encoded as collections and decoded into
 * a mutable builder. Subclasses supply the size, element writing, element reading and an empty
 * array. serialize and deserialize call these between the begin and end of a single structure,
 * described by arrayDescriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a primitive array as a list of its elements and reads it back through a builder (the
 * obfuscated form of [PrimitiveArraySerializer]): [writeContent] writes the content,
 * [readElement] reads one element into the builder.
 */
abstract class gVUW5Dr8gxsWwbQlJc<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) : KSerializer<Array> {
    /** The array's descriptor. */
    val arrayDescriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    override val descriptor: SerialDescriptor get() = arrayDescriptor

    abstract fun writeContent(encoder: CompositeEncoder, content: Array, size: Int)

    abstract fun Array.collectionSize(): Int

    abstract fun Array.toBuilder(): Builder

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    abstract fun empty(): Array

    override fun serialize(encoder: Encoder, value: Array) {
        val size = value.collectionSize()
        // The size is passed to beginCollection before any element, so formats that write a length
        // prefix have it up front.
        val composite = encoder.beginCollection(arrayDescriptor, size)
        writeContent(composite, value, size)
        composite.endStructure(arrayDescriptor)
    }

    override fun deserialize(decoder: Decoder): Array {
        // Decoding starts from an empty array's builder, so input with no elements yields an empty
        // array.
        val builder = empty().toBuilder()
        val composite = decoder.beginStructure(arrayDescriptor)
        // A sequential decoder gives the size first, and elements arrive as indices 0 to size-1,
        // so no index check is asked for. Otherwise, indices come from the decoder until
        // DECODE_DONE, and readElement gets true for checkIndex.
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(arrayDescriptor)
            for (index in 0 until size) {
                readElement(composite, index, builder, false)
            }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(arrayDescriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(composite, index, builder, true)
            }
        }
        // The structure is closed before the builder is turned into the final array.
        composite.endStructure(arrayDescriptor)
        return builder.build()
    }
}
