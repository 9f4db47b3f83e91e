/*
 * Suspending lambda that calls proceed on the handler and returns its result.
 */
package unnamed

private val ProceedEventLambda3: suspend EventHandler.() -> Any? = { proceed() }
