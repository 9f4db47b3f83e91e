package unnamed

internal class ContextAnnotationProvider(
    private val lazyContext: ResolverContext,
    private val serviceMarker: AnnotationOwner
) : () -> Any? {
    /**
     * Recomputed on each call by merging the context's default qualifiers with the marker's
     * annotations.
     */
    override fun invoke(): Any? {
        val additionalAnnotations = serviceMarker.annotations
        return lazyContext.components.qualifierResolver.mergeDefaultQualifiers(lazyContext.defaultQualifiers.value, additionalAnnotations)
    }
}
