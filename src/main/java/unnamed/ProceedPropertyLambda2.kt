/*
 * Suspending lambda that forwards its data argument to the handler's handleProperty.
 */
package unnamed

val ProceedPropertyLambda2: suspend EventHandler.(DataWithInfoAndProperties) -> Unit = { handleProperty(it) }
