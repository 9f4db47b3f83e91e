package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Reads a collection's elements into a builder: [createEmpty] makes the builder, [size2] gives its
 * size, [insertAt] puts an element at an index, [toList] gives the collection; [copyOf] makes a
 * builder holding a collection's elements.
 */
abstract class CollectionBuilderSerializer(element: ElementSerializer) :
    AbstractCollectionHandler<Any?, Collection<Any?>, Any>(element) {

    abstract fun createEmpty(): Any

    abstract fun size2(builder: Any): Int

    abstract fun copyOf(builder: Any): Any

    abstract fun toList(builder: Any): Any

    abstract fun insertAt(index: Int, checkBuilder: Any, value: Any?)

    override fun deserialize(decoder: Decoder): Any {
        val builder = createEmpty()
        val startIndex = size2(builder)
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(descriptor)
            for (index in 0 until size) {
                insertAt(startIndex + index, builder, composite.decodeSerializableElement(descriptor, index, element))
            }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                insertAt(startIndex + index, builder, composite.decodeSerializableElement(descriptor, index, element))
            }
        }
        composite.endStructure(descriptor)
        return toList(builder)
    }
}
