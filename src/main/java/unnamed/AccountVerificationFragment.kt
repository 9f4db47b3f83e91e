/*
 * Hosts a verification web page and connects its web clients to the view model and to permission
 * handling. After the base setup, onViewCreated collects two view-model flows only while the view
 * is at least started, and passes each value to a use case. File picking runs in steps: the chrome
 * client's start listener asks for camera permission, and the permission result either opens the
 * chooser or cancels it. The chooser result then goes back to the chrome client.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AccountVerificationFragment<VM : BasePermissionPresenter>(
    viewModelFactory: ViewModelFactory,
    bindingProvider: BindingProvider,
    val accountVerificationWebViewClient: AccountVerificationWebViewClient,
    val accountVerificationWebChromeClientApi: AccountVerificationWebChromeClientApi,
    webViewCustomizer: WebViewCustomizer,
    onBackPressedProvider: ActivityOnBackPressedProvider,
    val cameraPermissionUseCase: CameraPermissionUseCase,
    val geolocationPermissionUseCaseApi: GeolocationPermissionUseCaseApi,
    val preloadedWebViewUseCase: PreloadedWebViewUseCase,
    val verificationOpenCounterUseCase: VerificationOpenCounterUseCase
) : BaseWebViewFragment<VM>(
    viewModelFactory,
    bindingProvider,
    accountVerificationWebChromeClientApi,
    accountVerificationWebViewClient,
    webViewCustomizer
) {
    final override val accountVerificationText: String
        get() = getString(R.string.verification_account_text)

    override val isBackPressEnabled: Boolean
        get() = true

    /**
     * This is an unchecked cast, so _viewModel must be set and of type VM before this is read, or
     * the read throws.
     */
    @Suppress("UNCHECKED_CAST")
    val verificationViewModel: VM
        get() = _viewModel!! as VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so recreating the view counts again; GlobalScope means the
        // fragment does not cancel it.
        GlobalScope.launch { verificationOpenCounterUseCase() }

        val betHistory = verificationViewModel.betHistory
        val betHistoryOwner = viewLifecycleOwner
        betHistoryOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting below STARTED and starts again each time the view
            // returns to STARTED.
            betHistoryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                betHistory.collect { preloadedWebViewUseCase.handle(it) }
            }
        }

        val alternatePermissionKeyHash = verificationViewModel.alternatePermissionKeyHash
        val permissionOwner = viewLifecycleOwner
        permissionOwner.lifecycleScope.launch {
            permissionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                alternatePermissionKeyHash.collect { geolocationPermissionUseCaseApi.handle(it) }
            }
        }

        // Both launchers are registered in onViewCreated, because registerForActivityResult must
        // be called before the fragment is started.
        val fileChooserLauncher = registerForActivityResult(ChooserContract()) { result ->
            accountVerificationWebChromeClientApi.onFileChooserResult(result)
        }

        // Opens the file chooser once the permission is granted, otherwise releases the pending callback.
        val permissionLauncher = registerForActivityResult(PermissionContract()) { granted ->
            if (granted) fileChooserLauncher.launch(null) else cancelFileChooser()
        }

        accountVerificationWebChromeClientApi.setOnChooserStartListener {
            lifecycleScope.launch { cameraPermissionUseCase.requestPermission(permissionLauncher) }
        }

        accountVerificationWebViewClient.setOnDoneVerification { verificationViewModel.doneVerificationEvent.trigger() }
    }

    /**
     * Answers the pending chooser callback with null so the page's file request ends; if that call
     * throws, the error is only logged.
     */
    fun cancelFileChooser() {
        try {
            accountVerificationWebChromeClientApi.onShowFileChooserCallback?.onReceiveValue(null)
        } catch (e: Exception) {
            Log.e("onShowFileChooser", "Everything is fine, showFileChooser result was already called")
        }
    }
}
