/*
 * Gives BetExecutorFactory a second name, visible only inside this module.
 */
package unnamed

internal typealias MakeABetRequestBuilder<T> = BetExecutorFactory<T>
