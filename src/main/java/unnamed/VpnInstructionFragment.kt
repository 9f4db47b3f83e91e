/*
 * Shows a list of VPN setup instructions with a download button, built on a generic base fragment
 * that supplies the view model and binding. The binding comes from a private inflater that looks
 * up the required views in a fixed order and throws if any is missing. onViewCreated then launches
 * loading of instructions into an adapter on the view model's coroutine scope, adds divider lines
 * to the list, styles the toolbar and sends button clicks to the injected callback.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.api.resources.CenteredToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The factory feeds the viewModels delegate, the resource provider gives the context for the
 * divider drawable, and the callback receives the download navigation.
 */
class VpnInstructionFragment(private val viewModelFactory: ViewModelFactory,
                             private val resourceProvider: ResourceProvider,
                             private val callback: VpnInstructionCallback
) : BaseFragment2<VpnInstructionsViewModel, FragmentVpnInstructionBinding>() {

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentVpnInstructionBinding
        get() = VpnInstructionBindingInflater

    override val toolbarColor: Int
        get() = R.color.toolbarBackground

    override fun viewModelLazy(): Lazy<VpnInstructionsViewModel> =
        viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vpnAdapter = VpnAdapter()
        // Relies on the base class having set actionTarget by now; the !! throws otherwise.
        val vpnViewModel = actionTarget!!

        // Loading runs in viewModelScope rather than a view-bound scope, so it keeps going while
        // the view model lives, even if this view is destroyed.
        vpnViewModel.viewModelScope.launch {
            loadVpnInstructions(vpnAdapter, vpnViewModel)
        }

        loadingStateCopy().vpnRecyclerView.adapter = vpnAdapter

        val recyclerDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // A null drawable becomes an immediate error instead of falling back to the default
        // divider.
        recyclerDecorator.setDrawable(ColorResolver.getDrawable(resourceProvider.context, R.drawable.vpn_separator)
            ?: error("Returned drawable was null due to an internal error."))
        loadingStateCopy().vpnRecyclerView.addItemDecoration(recyclerDecorator)

        ToolbarStyler.style(loadingStateCopy().toolbar, requireActivity())

        // The click only notifies the callback; this fragment does no navigation itself.
        loadingStateCopy().downloadVpnButton.setOnClickListener {
            callback.navigateToDownloadVpn()
        }
    }

    companion object Defaults {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Satisfies the base class's three-argument inflater contract as a singleton function object,
     * so it can be returned from bindingInflater and called like a lambda.
     */
    private object VpnInstructionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVpnInstructionBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentVpnInstructionBinding
        {
            // Inflating without attaching lets attachToParent decide below; when it is true,
            // container must be non-null or the !! throws.
            val view = inflater.inflate(R.layout.fragment_vpn_instruction, container, false)

            if (attachToParent) {
                container!!.addView(view)
            }

            // Tracks which required view is being looked up, for the error message
            var missingId = R.id.appBarLayout
            // Views are checked in this fixed order and the first missing one is reported.
            // AppBarLayout is only checked for presence, not kept in the loadingStateCopy().
            if (view.findViewByIdRecursive<AppBarLayout?>(R.id.appBarLayout) != null) {
                missingId = R.id.downloadVpnButton
                val downloadVpnButton = view.findViewByIdRecursive<MaterialButton?>(R.id.downloadVpnButton)
                if (downloadVpnButton != null) {
                    missingId = R.id.toolbar
                    val toolbar = view.findViewByIdRecursive<CenteredToolbar?>(R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.vpnRecyclerView
                        val vpnRecyclerView = view.findViewByIdRecursive<RecyclerView?>(R.id.vpnRecyclerView)
                        if (vpnRecyclerView != null) {
                            // The cast requires the layout's root view to be a ConstraintLayout;
                            // any other root type throws ClassCastException.
                            return FragmentVpnInstructionBinding(view as ConstraintLayout, vpnRecyclerView, toolbar, downloadVpnButton)
                        }
                    }
                }
            }
            // missingId names the first view whose lookup failed; for example, if the toolbar is
            // absent it still holds R.id.toolbar, whose resource name goes into the exception
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
