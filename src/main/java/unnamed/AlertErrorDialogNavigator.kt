package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows the launch's error dialogs as alert dialogs with one button: a [RetryListener] retries
 * (the dialog can't be cancelled); an [UpdateListener] updates, and cancelling goes on without
 * the update.
 */
class AlertErrorDialogNavigator(private val activity: FragmentActivity) : ErrorDialogNavigator {
    override fun show(model: ErrorDialogModel) {
        val listener = model.listener
        val builder = AlertDialog.Builder(activity)
            .setIcon(model.iconRes)
            .setTitle(activity.getString(model.titleRes, *model.titleArgs.toTypedArray()))
            .setMessage(model.descriptionRes)
        when (listener) {
            is RetryListener -> builder.setCancelable(false)
                .setPositiveButton(model.buttonRes) { _, _ -> listener.onRetry() }
            is UpdateListener -> builder
                .setPositiveButton(model.buttonRes) { _, _ -> activity.lifecycleScope.launch { listener.updateFromLocalStore() } }
                .setOnCancelListener { activity.lifecycleScope.launch { listener.dismissUpdate() } }
        }
        builder.show()
    }
}
