package unnamed

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Runs an action of the sign-in screen once nothing is loading: at once when it comes with no
 * message, else after the user confirms the message's dialog.
 */
class RegistrationDialogsManager(private val activityHolder: ActivityHolder) {
    suspend fun show(action: AuthAction, isLoading: Flow<Boolean>, message: String?, onConfirm: () -> Unit) {
        isLoading.first { !it }
        if (message == null) {
            onConfirm()
            return
        }
        val activity = activityHolder.getActivity() ?: return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
