/*
 * Bundles how a Java type is used where it is resolved: its usage kind, annotation-parameter and
 * raw flags, and the type parameter it bounds, if any.
 */
package unnamed

/** How a Java type is used where it is resolved. */
class TypeUsages(
    val kind: TypeUsageKind,
    val isForAnnotationParameter: Boolean,
    val isRaw: Boolean,
    val upperBoundOfTypeParameter: TypeParameterDescriptorBase?,
) {
    companion object {
        /**
         * Builds the same object the constructor does, reached through the companion.
         */
        fun create(
            kind: TypeUsageKind,
            isForAnnotationParameter: Boolean,
            isRaw: Boolean,
            upperBoundOfTypeParameter: TypeParameterDescriptorBase?,
        ): TypeUsages = TypeUsages(kind, isForAnnotationParameter, isRaw, upperBoundOfTypeParameter)
    }
}
