/*
 * Returns the wall-clock time in epoch milliseconds as a suspend function.
 */
package unnamed

class CurrentTimeSuspendLambda() : suspend () -> Long {
	override suspend operator fun invoke() = System.currentTimeMillis()
}
