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
        builder.setListenerButton(activity, listener, model.buttonRes).show()
    }
}

/** The one button of a launch alert: a [RetryListener] retries (the alert can't be cancelled); an [UpdateListener] updates, cancelling goes on. */
fun AlertDialog.Builder.setListenerButton(activity: FragmentActivity, listener: Any?, buttonRes: Int): AlertDialog.Builder = apply {
    when (listener) {
        is RetryListener -> setCancelable(false)
            .setPositiveButton(buttonRes) { _, _ -> listener.onRetry() }
        is UpdateListener ->
            setPositiveButton(buttonRes) { _, _ -> activity.lifecycleScope.launch { listener.updateFromLocalStore() } }
                .setOnCancelListener { activity.lifecycleScope.launch { listener.dismissUpdate() } }
    }
}
