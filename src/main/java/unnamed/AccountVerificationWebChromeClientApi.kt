package unnamed

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback

/**
 * The verification page's chrome client: when the page asks for a file, the listener set by
 * [setOnChooserStartListener] starts the chooser, whose result goes back to the page through
 * [onFileChooserResult].
 */
class AccountVerificationWebChromeClientApi(activity: Activity, showAlertDialogUseCase: ShowAlertDialogUseCase) :
    FileChooserChromeClient(activity, activity, showAlertDialogUseCase) {

    val onShowFileChooserCallback: ValueCallback<Array<Uri>>?
        get() = filePathCallback

    fun setOnChooserStartListener(listener: () -> Unit) {
        onDismissAction = listener
    }

    fun onFileChooserResult(result: Array<Uri>?) {
        filePathCallback?.onReceiveValue(result)
        filePathCallback = null
    }
}
