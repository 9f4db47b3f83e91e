/*
 * Runs the given suspend block once and returns its result unchanged.
 */
package unnamed

suspend fun WriteValueCoroutine(block: suspend () -> Any?): Any? =
    block()
