/*
 * Turns any number of analytics systems into a list in the order given. Passing none gives an
 * empty list.
 */
package unnamed

fun systemsOf(vararg systems: AnalyticsSystem): List<AnalyticsSystem> = systems.toList()
