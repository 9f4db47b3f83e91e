package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object SJa9c3zuzsl {
    /** kotlin-reflect's error type of [kind]. */
    fun vMfZwhIkxVODIH3o4CT(kind: ErrorTypeKind): KotlinType = ErrorUtils.createErrorType(kind)
}
