/*
 * Collects the Boolean flow into a ShimmerVisibilityCollector built from the caller's scope and
 * the fragment, and suspends until the flow completes or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlinx.coroutines.flow.Flow as Flow2

class SupportIssueCategoriesCollector(
    private val flow: Flow2<Boolean>,
    private val fragment: IssueCategoriesFragment
) {
    suspend fun collect(scope: CoroutineScope2) {
        flow.collect(ShimmerVisibilityCollector(scope, fragment))
    }
}
