/*
 * Serializes a single stored instance as a structure with no elements. The descriptor is built
 * lazily from this serializer. Decoding checks that the structure is empty and returns the stored
 * instance instead of building a new one.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for a single object instance, written and read as an empty structure.
 */
public class ObjectSerializer<T : Any>(
    objectInstance: Unit
) : KSerializer<T> {
    @Suppress("UNCHECKED_CAST")
    val objectInstance: T = objectInstance as T

    val annotations: List<Annotation> = emptyList()

    /**
     * In PUBLICATION mode, threads racing on first access may each run the initializer, but they
     * all see the first value stored.
     */
    val descriptorDelegate: Lazy<SerialDescriptor> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ObjectDescriptorInitializer(this))

    override fun serialize(encoder: Encoder, value: T) {
        // Nothing is written between begin and end, so the encoded form is always an empty
        // structure.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val index = compositeDecoder.decodeElementIndex(descriptor)
        // -1 marks the end of the structure; an object has no elements
        if (index != -1) throw SerializationException("Unexpected index $index")
        // The structure is closed only after it has been confirmed to contain no elements.
        compositeDecoder.endStructure(descriptor)
        return objectInstance
    }

    override val descriptor: SerialDescriptor get() = descriptorDelegate.value
}
