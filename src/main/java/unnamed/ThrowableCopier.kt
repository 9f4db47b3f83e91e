/*
 * Copies a throwable by calling a reflected constructor with its message and setting the original
 * as the copy's cause. Any failure in construction, the cast or initCause returns null.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableCopier(val throwableConstructor: Constructor<*>) :
    Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        val result = runCatching {
            val msg = e.message
            val instance = throwableConstructor.newInstance(msg) as Throwable
            instance.initCause(e)
            return@runCatching instance
        }

        return if (result.isFailure) null else result.getOrNull()
    }
}
