/*
 * Suspending lambda that calls start on the handler and returns its result.
 */
package unnamed

val ProceedPropertyLambda3: suspend EventHandler.() -> Any? = { start() }
