/*
 * Suspending lambda that calls finish on the receiving EventHandler.
 */
package unnamed

val ProceedPropertyLambda4: suspend EventHandler.() -> Unit = { finish() }
