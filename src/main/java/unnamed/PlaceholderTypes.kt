package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** Types that stand in while real ones can't be had. */
object PlaceholderTypes {
    /** The supertype given while the supertypes are still being computed. */
    val RECURSION_FALLBACK: ReceiverType by lazy { ErrorUtils.createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES) }
}
