package unnamed

import com.qexpress.tool.R

class ConnectionErrorDialogConfigurator : (AlertDialogData.AlertDialogParams) -> Unit {
    val onTryAgain: (() -> Unit)? = null

    /**
     * Fills in the given dialog params in place.
     */
    override fun invoke(alertDialogParams: AlertDialogData.AlertDialogParams) {
        with(alertDialogParams) {
            icon = R.drawable.ic_error_big
            title = R.string.connection_error_title_text
            message = R.string.connection_error_description_text
            // The only button; onTryAgain is passed as it stands and may be null.
            addButton(R.string.try_again_text, onClick = RetryClickListener(onTryAgain))
        }
    }
}
