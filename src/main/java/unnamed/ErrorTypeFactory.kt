/*
 * Builds kotlin-reflect error types by passing the kind and format parameters unchanged to
 * ErrorUtils.createErrorType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** Makes kotlin-reflect's error types. */
object ErrorTypeFactory {
    /**
     * Lets Java callers write ErrorTypeFactory.errorOf without INSTANCE.
     */
    @JvmStatic
    fun errorOf(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
