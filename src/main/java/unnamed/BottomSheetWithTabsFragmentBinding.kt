/*
 * Wraps one inflated layout as a ViewBinding: inflate builds the layout, attaches it only on
 * request, and looks up the close icon, title, tab strip and pager once by id, so callers reuse
 * these references.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.qexpress.tool.R

/** The views of layout bottom_sheet_with_tabs_fragment. */
class BottomSheetWithTabsFragmentBinding(
    private val rootView: View,
    val closeIcon: View,
    val title: TextView,
    val tabContainer: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetWithTabsFragmentBinding {
            // With attachToRoot false, inflate returns the new layout's own root rather than the
            // parent, so the findViewById calls search only this layout.
            val root = inflater.inflate(R.layout.bottom_sheet_with_tabs_fragment, parent, false)
            // When attachToParent is true but parent is null, the root stays detached without an
            // error.
            if (attachToParent) parent?.addView(root)
            return BottomSheetWithTabsFragmentBinding(
                root,
                root.findViewById(R.id.bottom_sheet_close_icon),
                root.findViewById(R.id.bottom_sheet_title),
                root.findViewById(R.id.bottom_sheet_tab_container),
                root.findViewById(R.id.bottom_sheet_view_pager),
            )
        }
    }
}
