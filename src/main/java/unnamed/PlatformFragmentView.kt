package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

/** The Platform tab's views: the platform's web view and the holder shown while it loads. */
interface PlatformFragmentView {
    val loadingViewHolder: FrameLayout

    val splashView: View?

    val platformWebView: WebView

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    fun onDestroyView()

    fun onAttach(context: Context)
}
