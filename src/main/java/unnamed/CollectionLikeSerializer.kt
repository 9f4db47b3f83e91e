package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a collection as a list of its elements, each with [element]; [iterator] and [size] read
 * the collection, [descriptor] describes the list.
 */
abstract class CollectionLikeSerializer(protected val element: ElementSerializer) : KSerializer<Any> {

    abstract fun iterator(collection: Any): Iterator<*>

    abstract fun size(collection: Any): Int

    abstract fun descriptor(): TypeDescriptor

    override val descriptor: SerialDescriptor get() = descriptor()

    override fun serialize(encoder: Encoder, value: Any) {
        val size = size(value)
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = iterator(value)
        for (index in 0 until size) {
            composite.encodeSerializableElement(descriptor, index, element, iterator.next())
        }
        composite.endStructure(descriptor)
    }
}
