/*
 * serialize walks the entries from lastIterator and writes each key and then its value at
 * consecutive indices. deserialize starts from builder(), shifts every index it reads by
 * builderCapacity, and reads pairs either in one sequential pass or by asking the decoder for each
 * index. toResult then turns the filled builder into the result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a map as a list of its keys and values (key at an even index, its value after it) and
 * reads it back into a [builder].
 */
abstract class AbstractMapSerializer<K, V, Collection, Builder : MutableMap<K, V>>(
    private val keySerializer: KSerializer<K>,
    private val valueSerializer: KSerializer<V>
) : KSerializer<Collection> {

    /**
     * Called once per deserialize; every entry read is put into it.
     */
    abstract fun builder(): Builder

    abstract fun Collection.collectionSize(): Int

    abstract fun Collection.lastIterator(): Iterator<Map.Entry<K, V>>

    abstract fun Collection.toBuilder(): Builder

    abstract fun Builder.toResult(): Collection

    /**
     * Its value is added to each element index that deserialize reads.
     */
    abstract fun Builder.builderCapacity(): Int

    override fun serialize(encoder: Encoder, value: Collection) {
        val composite = encoder.beginCollection(descriptor, value.collectionSize())
        // Two entries a→1 and b→2 go to indices 0, 1, 2 and 3.
        var index = 0
        value.lastIterator().forEach { (k, v) ->
            composite.encodeSerializableElement(descriptor, index++, keySerializer, k)
            composite.encodeSerializableElement(descriptor, index++, valueSerializer, v)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Collection {
        val builder = builder()
        val startIndex = builder.builderCapacity()
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(descriptor)
            // With size 3, key indices are 0, 2 and 4 plus startIndex, and each value comes right
            // after its key.
            for (index in 0 until size * 2 step 2) {
                readElement(composite, startIndex + index, builder, false)
            }
        } else {
            // The decoder names each key's index until DECODE_DONE; readElement then checks the
            // value's index.
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(composite, startIndex + index, builder, true)
            }
        }
        composite.endStructure(descriptor)
        return builder.toResult()
    }

    private fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean) {
        val key: K = decoder.decodeSerializableElement(descriptor, index, keySerializer)
        // In sequential mode the value's index is taken to follow the key's.
        val valueIndex = if (checkIndex) {
            decoder.decodeElementIndex(descriptor).also {
                // Throws IllegalArgumentException when the value does not come directly after its
                // key, e.g. key 4 with value 6.
                require(it == index + 1) { "Value must follow key in a map, index for key: $index, returned index for value: $it" }
            }
        } else {
            index + 1
        }
        // A repeated key merges into the value already read, unless the value is a primitive
        val value: V = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveKind) {
            decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer, builder.getValue(key))
        } else {
            decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer)
        }
        // This replaces any earlier value, so for a primitive value repeated under the same key
        // only the last one read remains.
        builder[key] = value
    }
}
