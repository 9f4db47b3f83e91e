/*
 * Predicate that accepts states whose disabled flag differs from the given one.
 */
package unnamed

class DisabledStateFilter(
    private val disabled: Boolean
) : ((FilterState) -> Boolean) {
    override fun invoke(state: FilterState): Boolean {
        return state.disabled != disabled
    }
}
