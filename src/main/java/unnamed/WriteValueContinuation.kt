/*
 * Runs block and returns the value of the StrategyType it produces.
 */
package unnamed

internal suspend fun writeValue(block: suspend () -> StrategyType): Int {

    return block().value
}
