package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a primitive array as a list of its elements and reads it back through a builder (the
 * obfuscated form of [PrimitiveArraySerializer]): [W0GdTJIvixzhhS2f] writes the content,
 * [qBxBfZSJBRmcjLpe] reads one element into the builder.
 */
abstract class gVUW5Dr8gxsWwbQlJc<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) : KSerializer<Array> {
    /** The array's descriptor. */
    val dyMQ8owH71Dpoe0vKYtO6K: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    override val descriptor: SerialDescriptor get() = dyMQ8owH71Dpoe0vKYtO6K

    abstract fun W0GdTJIvixzhhS2f(encoder: CompositeEncoder, content: Array, size: Int)

    abstract fun Array.b1E0585P3bMi4q19s(): Int

    abstract fun Array.oaJrwwcgXzpCZi1KBAErJeu2cg5ra(): Builder

    abstract fun qBxBfZSJBRmcjLpe(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    abstract fun yeT9BpMQHnk0c3PdHfucAgSQSS0ui(): Array

    override fun serialize(encoder: Encoder, value: Array) {
        val size = value.b1E0585P3bMi4q19s()
        val composite = encoder.beginCollection(dyMQ8owH71Dpoe0vKYtO6K, size)
        W0GdTJIvixzhhS2f(composite, value, size)
        composite.endStructure(dyMQ8owH71Dpoe0vKYtO6K)
    }

    override fun deserialize(decoder: Decoder): Array {
        val builder = yeT9BpMQHnk0c3PdHfucAgSQSS0ui().oaJrwwcgXzpCZi1KBAErJeu2cg5ra()
        val composite = decoder.beginStructure(dyMQ8owH71Dpoe0vKYtO6K)
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(dyMQ8owH71Dpoe0vKYtO6K)
            for (index in 0 until size) {
                qBxBfZSJBRmcjLpe(composite, index, builder, false)
            }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(dyMQ8owH71Dpoe0vKYtO6K)
                if (index == CompositeDecoder.DECODE_DONE) break
                qBxBfZSJBRmcjLpe(composite, index, builder, true)
            }
        }
        composite.endStructure(dyMQ8owH71Dpoe0vKYtO6K)
        return builder.build()
    }
}
