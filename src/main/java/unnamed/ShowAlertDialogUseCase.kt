package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog

/** Shows the app's dialogs ([FragmentDialogPresenter] is the graph's). */
interface ShowAlertDialogUseCase {
    /** Shows the dialog [params] configures, with [fragmentManager] or the activity's. */
    fun showDialog(params: DialogParams, fragmentManager: FragmentManager?, dialogId: Int?)

    /** Shows [message] in a dialog with an OK button; [onClose] runs however it is closed. */
    operator fun invoke(context: Context, message: String, onClose: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onClose() }
            .show()
    }
}
