package unnamed

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.api.resources.CenteredToolbar

/** The views of web_view_fragment that [WebViewFragment] keeps. */
class WebViewFragmentBinding(
    val root: ConstraintLayout,
    val loadingViewHolder: FrameLayout,
    val toolbar: CenteredToolbar,
    val webView: WebView,
)
