/*
 * Describes a map to kotlinx.serialization as one flat run of alternating key and value elements,
 * so each element's descriptor follows from its index's parity alone.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * A map of [keyDescriptor] to [valueDescriptor]: element names are list indices, even ones keys,
 * odd ones values. [kind] 1 names it a LinkedHashMap, else a HashMap.
 */
class MapDescriptor(
    private val keyDescriptor: SerialDescriptor,
    private val valueDescriptor: SerialDescriptor,
    kind: Int
) : SerialDescriptor {
    override val serialName: String =
        if (kind == 1) "kotlin.collections.LinkedHashMap" else "kotlin.collections.HashMap"
    override val kind: SerialKind get() = StructureKind.MAP
    /**
     * Two descriptors cover every pair, so index 7 still resolves by parity below.
     */
    override val elementsCount: Int get() = 2

    override fun getElementName(index: Int): String = index.toString()

    /**
     * Parses the name back to its index, so "3" gives 3; any non-numeric name throws.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid map index")

    override fun getElementAnnotations(index: Int): List<Annotation> {
        // Negative indices throw; no upper bound is checked.
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        // Example: index 4 gives the key and index 5 the value of the third pair.
        return if (index % 2 == 0) keyDescriptor else valueDescriptor
    }

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }
}
