/*
 * A deposit-style web screen that loads the withdrawal address under its own title. Once the view
 * exists, it checks the short user state and, unless activated is exactly true, builds dialog
 * parameters through ActivateDialogConfig. It then shows a dialog that cannot be dismissed, whose
 * buttons either run the activate button's listener or pop the back stack. The dialog reference
 * lives only from onViewCreated to onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.qexpress.tool.R

/**
 * The withdrawal page ([UrlsProvider.withdrawalUrl]). While the app's API says the account is not
 * activated, the "account not activated" dialog ([ActivateDialogConfig]) shows over it: activate
 * opens the activation screen, cancel leaves.
 */
class WithdrawalFragment(
    binding: WebViewBinding,
    webViewCustomizer: WebViewCustomizer,
    webChromeClient: WebChromeClientImpl,
    webViewClient: ErrorReportingWebViewClient,
    private val urlsProvider: UrlsProvider,
    private val appData: AppData,
    private val onActivate: () -> Unit,
) : DepositFragment(binding, webViewCustomizer, webChromeClient, webViewClient, urlsProvider) {

    override fun getUrl2(): String = urlsProvider.withdrawalUrl

    override val title: Int get() = R.string.withdrawal_title

    var activateDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or not yet loaded user state counts as not activated, so the dialog still shows.
        if (appData.shortUserState.value?.activated == true) return
        // The lambda given to the config first closes this page, then runs onActivate.
        val params = DialogData.Params().also(ActivateDialogConfig { parentFragmentManager.popBackStack(); onActivate() })
        // Every field read with !! must have been filled in by the config; a missing one throws
        // before any dialog shows.
        val activate = params.activateButton!!
        activateDialog = AlertDialog.Builder(requireContext())
            .setIcon(params.icon!!)
            .setTitle(params.title!!)
            .setMessage(params.description!!)
            .setPositiveButton(activate.textRes) { _, _ -> activate.clickListener.onClick(null) }
            .setNegativeButton(params.cancelButtonText!!) { _, _ -> parentFragmentManager.popBackStack() }
            .setCancelable(false)
            .show()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving its view, and clearing the field lets a
        // later view start fresh.
        activateDialog?.dismiss()
        activateDialog = null
        super.onDestroyView()
    }
}
