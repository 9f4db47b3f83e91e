package unnamed

import com.facebook.shimmer.ShimmerFrameLayout

/** A binding whose list shows a shimmer while it loads. */
interface ShimmerBinding {
    val categoriesListShimmer: ShimmerFrameLayout
}
