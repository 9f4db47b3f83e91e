@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.Result

// Rethrows the stored exception when the value is a failed result.
internal fun Any.throwOnFailure() {
    if (this is Result.Failure) throw exception
}

/**
 * Wraps the exception so throwOnFailure on the result rethrows it.
 */
internal fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)
