/*
 * Records one throwable as suppressed by another through Throwable.addSuppressed.
 */
package unnamed

object ThrowableHelper {
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        target.addSuppressed(suppressed)
    }
}
