package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SupportIssueCategoriesInitCollector(
    private val lifecycleOwner: LifecycleOwner2,
    private val resumedState: Lifecycle.State,
    private val cachedCategoriesDataFlow: Flow2<Boolean>,
    private val issueCategoriesFragment: IssueCategoriesFragment
) {

    /**
     * Each time the owner reaches resumedState a new collector starts, and it is cancelled when
     * the state drops below.
     */
    suspend fun collect() =
        lifecycleOwner.repeatOnLifecycle(resumedState) {
            SupportIssueCategoriesCollector(
                flow = cachedCategoriesDataFlow,
                fragment = issueCategoriesFragment
            ).collect(scope = this)
        }
}
