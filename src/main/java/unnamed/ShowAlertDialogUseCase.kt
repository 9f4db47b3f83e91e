package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows [message] in a dialog with an OK button; [onClose] runs however it is closed. */
class ShowAlertDialogUseCase {
    operator fun invoke(context: Context, message: String, onClose: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
