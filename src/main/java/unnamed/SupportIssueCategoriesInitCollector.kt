/*
 * Ties the shimmer collection to the owner's lifecycle. repeatOnLifecycle starts a fresh
 * SupportIssueCategoriesCollector each time the owner reaches resumedState and cancels it when the
 * lifecycle drops below that state. The call returns only once the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow as Flow2

class SupportIssueCategoriesInitCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val resumedState: Lifecycle.State,
    private val cachedCategoriesDataFlow: Flow2<Boolean>,
    private val issueCategoriesFragment: IssueCategoriesFragment
) {

    suspend fun collect() =
        lifecycleOwner.repeatOnLifecycle(resumedState) {
            SupportIssueCategoriesCollector(
                flow = cachedCategoriesDataFlow,
                fragment = issueCategoriesFragment
            ).collect(scope = this)
        }
}
