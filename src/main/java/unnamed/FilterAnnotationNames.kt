package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName

/** Annotations that DescriptorFilter looks for. */
object FilterAnnotationNames {
    /** Marks declarations that exist only on some platforms. */
    val nonAnnotatedFqName: FqName = FqName("kotlin.internal.PlatformDependent")
}
