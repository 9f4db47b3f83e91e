/*
 * Merges a lazy resolver context's default type qualifiers with an annotated element's annotations
 * when invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as AnnotationOwner
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext

internal class ContextAnnotationProvider(
    private val lazyContext: ResolverContext,
    private val serviceMarker: AnnotationOwner
) : () -> Any? {
    override fun invoke(): Any? {
        val additionalAnnotations = serviceMarker.annotations
        // No result is cached; every call re-reads the annotations and repeats the merge.
        return lazyContext.components.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(lazyContext.defaultTypeQualifiers, additionalAnnotations)
    }
}
