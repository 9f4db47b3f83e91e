/*
 * Describes, for kotlinx.serialization, an inline class with exactly one element named value,
 * whose shape is the element serializer's descriptor. Every per-index query goes through
 * checkIndex, so index 0 is accepted and any other index throws. Equality and hashing both use the
 * name together with the element descriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/** Describes an inline class named [serialName] whose one element is written with [elementSerializer]. */
class InlineSerialDescriptor(
    override val serialName: String,
    private val elementSerializer: KSerializer<*>
) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.CLASS
    override val isInline: Boolean get() = true
    override val elementsCount: Int get() = 1

    override fun getElementName(index: Int): String {
        checkIndex(index)
        return "value"
    }

    /**
     * Name lookup does no check: value maps to 0, and any other name maps to UNKNOWN_NAME instead
     * of throwing.
     */
    override fun getElementIndex(name: String): Int = if (name == "value") 0 else CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> {
        checkIndex(index)
        return emptyList()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        checkIndex(index)
        return elementSerializer.descriptor
    }

    override fun isElementOptional(index: Int): Boolean {
        checkIndex(index)
        return false
    }

    private fun checkIndex(index: Int) {
        if (index != 0) throw IndexOutOfBoundsException("$serialName has only element 0, asked for $index")
    }

    override fun equals(other: Any?): Boolean =
        other is InlineSerialDescriptor && serialName == other.serialName &&
            elementSerializer.descriptor == other.elementSerializer.descriptor

    /**
     * Uses the same two parts as equals, so equal descriptors hash alike: 31 times the name's hash
     * plus the element descriptor's hash.
     */
    override fun hashCode(): Int = 31 * serialName.hashCode() + elementSerializer.descriptor.hashCode()

    override fun toString(): String = "$serialName(value: ${elementSerializer.descriptor.serialName})"
}
