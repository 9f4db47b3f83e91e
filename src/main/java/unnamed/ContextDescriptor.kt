/*
 * Lets descriptors with the same structure be told apart by the class they describe, while code
 * that reads elements, kind or annotations gets the original's answers unchanged.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind as DescriptorKind

/**
 * Wraps a descriptor with a class (kotlinx.serialization's SerialDescriptor): every structural query is forwarded to original, while
 * equality, hash and description also account for kClass.
 */
class ContextDescriptor(original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor {
    val original: SerialDescriptor = original

    /**
     * Two wrappers are equal only when both original and kClass match; serialName is not compared.
     */
    override fun equals(other: Any?): Boolean =
        other is ContextDescriptor && original == other.original && other.kClass == kClass

    /**
     * An original named Foo and a class whose simple name is Bar give Foo<Bar>. An anonymous class
     * has no simple name, which gives Foo<null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun getElementIndex(name: String) = original.getElementIndex(name)

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override val annotations: List<Annotation>
        get() = original.annotations

    override val elementsCount: Int
        get() = original.elementsCount

    override val isInline: Boolean
        get() = original.isInline

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val isNullable: Boolean
        get() = original.isNullable

    override val kind: DescriptorKind
        get() = original.kind

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
