/*
 * Serializes maps as key-value entries and decodes them into a LinkedHashMap, so insertion order
 * survives a round trip; the abstract base drives the process through these hooks.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashMapSerializer<K, V>(kSerializer: KSerializer<K>, vSerializer: KSerializer<V>) : AbstractMapSerializer<K, V, Map<K, V>, LinkedHashMap<K, V>>(kSerializer, vSerializer) {
    override val descriptor: SerialDescriptor = MapDescriptor(kSerializer.descriptor, vSerializer.descriptor, 1)

    override fun builder(): LinkedHashMap<K, V> = linkedMapOf()

    override fun Map<K, V>.collectionSize(): Int = size

    /**
     * Entries are encoded in the map's own iteration order.
     */
    override fun Map<K, V>.lastIterator(): Iterator<Map.Entry<K, V>> = entries.iterator()

    override fun Map<K, V>.toBuilder(): LinkedHashMap<K, V> = LinkedHashMap(this)

    override fun LinkedHashMap<K, V>.toResult(): Map<K, V> = this

    // Two slots (key and value) per map entry
    override fun LinkedHashMap<K, V>.builderCapacity(): Int = size * 2
}
