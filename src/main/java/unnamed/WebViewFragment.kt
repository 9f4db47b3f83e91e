/*
 * Inflates the web view layout, checks that each required child view exists, and keeps four of
 * them in a binding that the getters hand out. onCreateView must run before any getter or
 * onDestroyView, because binding is lateinit and reading it earlier throws. If any required view
 * is absent, inflation stops with a NullPointerException instead.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.api.resources.CenteredToolbar
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.qexpress.tool.R

class WebViewFragment : BindingProvider {
    
    lateinit var binding: WebViewFragmentBinding
    
    // Nothing to prepare when attached
    override fun onAttach(context: Context) {
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.web_view_fragment, container, false)
        // Look up the required views in order; the last id tried is the one reported as missing
        var missingId = R.id.appBarLayout
        // The app bar and spinner are only checked for presence; they are not stored in the
        // binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) != null) {
            missingId = R.id.hexagon_loading
            if (ViewBindings.findChildViewById<SpinKitView>(view, R.id.hexagon_loading) != null) {
                missingId = R.id.loading_view_holder
                val loadingViewHolder = ViewBindings.findChildViewById<FrameLayout>(view, R.id.loading_view_holder)
                if (loadingViewHolder != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // ConstraintLayout throws ClassCastException here.
                    val root = view as ConstraintLayout
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<CenteredToolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.web_view
                        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                        if (webView != null) {
                            // The binding is assigned only once all five lookups have succeeded.
                            binding = WebViewFragmentBinding(root, loadingViewHolder, toolbar, webView)
                            return binding.root
                        }
                    }
                }
            }
        }
        // For example, if the app bar and spinner exist but the loading holder does not, missingId
        // is still loading_view_holder when the lookups stop, so that name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    override fun getCustomView(): View? = null
    
    override fun getLoadingViewHolder(): FrameLayout = binding.loadingViewHolder
    
    override fun getToolbar(): Toolbar = binding.toolbar
    
    override fun getWebView(): WebView = binding.webView
    
    override fun onDestroyView() {
        // Runs the WebView's own teardown.
        binding.webView.destroy()
    }
}
