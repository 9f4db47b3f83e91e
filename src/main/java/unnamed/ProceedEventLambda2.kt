/*
 * Suspending lambda that passes its argument to the receiving handler's handle.
 */
package unnamed

private val ProceedEventLambda2: suspend EventHandler.(DataWithInfoAndProperties) -> Unit = { handle(it) }
