package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/**
 * Shows alerts over [activity] (as AlertErrorDialogNavigator does): a [RetryListener] button
 * retries and the alert can't be cancelled; an [UpdateListener] button updates, cancelling goes on
 * without the update. [title] and [message], when given, replace the params' texts.
 */
class DialogUseCase(private val activity: FragmentActivity) {
    fun show(params: DialogRequest.ShowAlertParams, title: CharSequence?, message: CharSequence?): Any {
        val listener = params.buttons
        val builder = AlertDialog.Builder(activity, params.style)
            .setIcon(params.icons)
            .setTitle(title ?: activity.getString(params.titleRes))
            .setMessage(message ?: activity.getString(params.messageRes))
            .setOnDismissListener { params.onDismiss?.invoke() }
        builder.setListenerButton(activity, listener, params.buttonRes).show()
        return Unit
    }
}
