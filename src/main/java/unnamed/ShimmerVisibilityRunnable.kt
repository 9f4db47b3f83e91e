package unnamed

import android.view.View

/** Shows the issue categories' shimmer (and hides their list) while [loading], else the reverse. */
class ShimmerVisibilityRunnable(
    private val fragment: IssueCategoriesFragment,
    private val loading: Boolean
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val binding = fragment.loadingStateCopy()
        binding.categoriesListShimmer.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) binding.categoriesListShimmer.startShimmer() else binding.categoriesListShimmer.stopShimmer()
        binding.issueCategoriesRecycler.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
