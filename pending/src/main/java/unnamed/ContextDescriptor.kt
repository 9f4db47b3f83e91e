package unnamed

/**
 * Wraps a descriptor with a class: every structural query is forwarded to original, while
 * equality, hash and description also account for kClass.
 */
class ContextDescriptor(original: SerialDescriptorBase, val kClass: KClass<*>) : SerialDescriptor {
    val original: SerialDescriptor = original

    override fun equals(other: Any?): Boolean =
        other is ContextDescriptor && original == other.original && other.kClass == kClass

    /**
     * Appends the class serial name in angle brackets, so contexts sharing one original still
     * describe themselves differently.
     */
    override val description: String = "${original.description}<${kClass.serialName()}>"

    override fun getElementIndex(name: String) = original.getElementIndex(name)

    /**
     * Hashes kClass with the description, which itself embeds original's description, matching the
     * fields compared in equals.
     */
    override fun hashCode(): Int = 31 * kClass.hashCode() + description.hashCode()

    override val annotations: List<Annotation>
        get() = original.annotations

    override val elementsCount: Int
        get() = original.elementsCount

    override val isReified: Boolean
        get() = original.isReified

    override fun annotationsAt(index: Int): List<Annotation> = original.annotationsAt(index)

    override fun isElementOptionalAt(index: Int): Boolean = original.isElementOptionalAt(index)

    override fun elementDescriptorAt(index: Int): SerialDescriptor = original.elementDescriptorAt(index)

    override fun elementNameAt(index: Int): String = original.elementNameAt(index)

    override val isMarkedNullable: Boolean
        get() = original.isMarkedNullable

    override val kind: DescriptorKind
        get() = original.kind

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
