/*
 * Holds the views of the Support tab's categories part. Its shimmer overrides a property of the
 * binding interfaces it implements.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/** The issue categories part of the Support tab (layout issue_categories_part). */
class IssueCategoriesPartBinding(
    private val rootView: ConstraintLayout,
    override val categoriesListShimmer: ShimmerFrameLayout,
    val issueCategoriesRecycler: RecyclerView,
    val viewAllText: TextView,
) : ScreenBinding, ShimmerBinding {
    /**
     * Returns the constraint layout root given at construction.
     */
    override fun getRoot(): View = rootView
}
