/*
 * Fills an alert dialog's params with a connection-error icon, title, message and a try-again
 * button.
 */
package unnamed

import com.qexpress.tool.R

class ConnectionErrorDialogConfigurator : (AlertDialogData.AlertDialogParams) -> Unit {
    var onTryAgain: (() -> Unit)? = null

    override fun invoke(alertDialogParams: AlertDialogData.AlertDialogParams) {
        with(alertDialogParams) {
            setIcon(R.drawable.ic_error_big)
            setTitle(R.string.connection_error_title_text)
            setMessage(R.string.connection_error_description_text)
            // The listener gets whatever onTryAgain holds at this call, so set it before invoking.
            addPositiveButton(R.string.try_again_text, RetryClickListener(onTryAgain))
        }
    }
}
