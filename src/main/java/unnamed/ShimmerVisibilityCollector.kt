/*
 * Collects shimmer visibility values from a flow. Each emitted Boolean schedules a
 * ShimmerVisibilityRunnable, carrying the fragment and that value, on the categories list shimmer
 * view.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3

class ShimmerVisibilityCollector(
    private val scope: CoroutineScope2,
    private val fragment: IssueCategoriesFragment
) : FlowCollector3<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Posted right away when true, otherwise after 500 ms.
        val delay: Long = if (value) 0 else 500
        // The cast throws ClassCastException if loadingStateCopy() returns anything other than a
        // ShimmerBinding.
        with(fragment.loadingStateCopy() as ShimmerBinding) {
            categoriesListShimmer.postDelayed(
                ShimmerVisibilityRunnable(fragment, value),
                delay
            )
        }
    }
}
