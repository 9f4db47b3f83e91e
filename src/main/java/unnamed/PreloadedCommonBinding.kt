/*
 * Binds the four child views of the preloaded_common layout by id and returns them, together with
 * the layout's root, as a ViewBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.qexpress.tool.R

/** The views of layout preloaded_common: a toolbar, the holder the web view goes in, a loading holder and a reload button. */
class PreloadedCommonBinding(
    private val rootView: View,
    val preloadedCommonWebViewToolbar: Toolbar,
    val preloadedCommonViewHolder: FrameLayout,
    val preloadedCommonLoadingViewHolder: FrameLayout,
    val preloadedCommonReloadButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): PreloadedCommonBinding {
            // The view is not attached to container here, so the caller must add the root itself.
            // The container still supplies the root's layout params.
            val view = inflater.inflate(R.layout.preloaded_common, container, false)
            // The lookups go straight into non-null parameters, so a missing id fails when the
            // binding is built rather than later, when the view is used.
            return PreloadedCommonBinding(
                view, view.findViewById(R.id.preloaded_common_web_view_toolbar),
                view.findViewById(R.id.preloaded_common_view_holder),
                view.findViewById(R.id.preloaded_common_loading_view_holder),
                view.findViewById(R.id.preloaded_common_reload_button),
            )
        }
    }
}
