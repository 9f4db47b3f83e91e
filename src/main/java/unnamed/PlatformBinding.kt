/*
 * A ViewBinding over a frame-layout root, a loading holder frame and a web view; the root stays
 * private and is reached through getRoot.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

class PlatformBinding(
    private val root: FrameLayout,
    val loadingViewHolder: FrameLayout,
    val platformWebView: WebView,
) : ViewBinding {
    override fun getRoot(): View = root
}
