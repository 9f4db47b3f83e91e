/*
 * Inflates the platform layout and checks that three required views exist: the spinner, the
 * loading holder and the web view. It keeps the holder and the web view in a binding that the view
 * properties read. onCreateView must run before those properties are used. It returns the root
 * FrameLayout, or it throws with the name of the first missing view. onDestroyView blanks the web
 * view and drops the binding, and the properties throw after that.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.github.ybq.android.spinkit.SpinKitView
import com.qexpress.tool.R

class PlatformFragment : PlatformFragmentView {
    /**
     * This is null before onCreateView and after onDestroyView, so the !! getters throw at those
     * times.
     */
    private var binding: PlatformBinding? = null
    override val loadingViewHolder: FrameLayout get() = binding!!.loadingViewHolder
    override val splashView: View? get() = null
    override val platformWebView: WebView get() = binding!!.platformWebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.platform_fragment, container, false)
        // Id of the first required view that is missing, reported in the error below
        var missingId = R.id.hexagon_loading
        // Each found view moves missingId on to the next one to be checked. If the spinner is
        // found but the holder is not, the error names loading_view_holder. The spinner is only
        // checked and is not stored.
        if ((ViewFinder.findChildViewById(view, R.id.hexagon_loading) as SpinKitView?) != null) {
            missingId = R.id.loading_view_holder
            val loadingViewHolder = ViewFinder.findChildViewById(view, R.id.loading_view_holder) as FrameLayout?
            if (loadingViewHolder != null) {
                // This assumes the layout's root is a FrameLayout; any other root type throws
                // ClassCastException.
                val root = view as FrameLayout
                val platformWebView = ViewFinder.findChildViewById(view, R.id.platform_web_view) as WebView?
                if (platformWebView != null) {
                    binding = PlatformBinding(
                        root = root,
                        loadingViewHolder = loadingViewHolder,
                        platformWebView = platformWebView
                    )
                    return root
                }
                missingId = R.id.platform_web_view
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        // This must run before the binding is cleared, because platformWebView reads it through
        // the binding.
        platformWebView.loadUrl("about:blank")
        binding = null
    }

    /**
     * Does nothing when attached.
     */
    override fun onAttach(context: Context) {
    }
}
