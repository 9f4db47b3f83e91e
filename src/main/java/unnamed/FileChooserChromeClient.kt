/*
 * A WebChromeClient that answers WebView file chooser requests by storing the result callback and
 * then running onDismissAction, which does nothing by default.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

abstract class FileChooserChromeClient(
    activity: Activity,
    context: Context,
    showAlertDialogUseCase: ShowAlertDialogUseCase
) : WebChromeClientImpl(showAlertDialogUseCase) {
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        set(value) { field = value }
    var onDismissAction: () -> Unit = EmptyActionHolder

    // Stores the callback and hands the file selection over to onDismissAction.
    final override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning false tells the WebView the request was not handled, and the callback is not
        // stored.
        if (view == null || fileChooserParams == null) {
            return false
        } else {
            this.filePathCallback = filePathCallback
            // Runs after the callback is stored, so the action can already read filePathCallback.
            onDismissAction.invoke()
            return true
        }
    }

    private object EmptyActionHolder : () -> Unit {
        override fun invoke() {

        }
    }
}
