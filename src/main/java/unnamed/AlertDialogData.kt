package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.qexpress.tool.R

/**
 * An alert dialog described by resources: what AlertVerticalButtonsDialog shows (a text given
 * directly wins over its resource; a button shows when its text is set), and the nested params of
 * the app's AppCompat alert dialogs.
 */
class AlertDialogData : AlertDialogDataBase() {
    var titleResId: Int? = null

    var title: String? = null

    var subtitleResId: Int? = null

    var subtitle: String? = null

    var iconResId: Int? = null

    var passiveButtonTextResId: Int? = null

    var activeButtonTextResId: Int? = null

    var passiveButtonTintResId: Int = R.color.altSurface

    var activeButtonTintResId: Int = R.color.activationStepCurrent

    var activeButtonTextColorResId: Int = R.color.supportText

    var handler: AlertDialogHandler? = null

    /** A text resource with the text resources that fill its placeholders. */
    class Message {
        var id: Int = 0

        var args: List<Int> = emptyList()
    }

    /** What a dialog shows: title, message, icon and its buttons. */
    class AlertDialogParams {
        private var title = 0

        val message = Message()

        private var icon = 0

        private var positiveButton: Pair<Int, DialogInterface.OnClickListener>? = null

        private var negativeButton: Int? = null

        fun setTitle(id: Int) {
            title = id
        }

        fun setMessage(id: Int) {
            message.id = id
        }

        fun setIcon(id: Int) {
            icon = id
        }

        fun addPositiveButton(text: Int, listener: DialogInterface.OnClickListener) {
            positiveButton = text to listener
        }

        fun addNegativeButton(text: Int) {
            negativeButton = text
        }

        fun show(context: Context): AlertDialog {
            val args = message.args.map { context.getString(it) }.toTypedArray()
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(context.getString(message.id, *args))
                .setIcon(icon)
            positiveButton?.let { (text, listener) -> builder.setPositiveButton(text, listener) }
            negativeButton?.let { builder.setNegativeButton(it, null) }
            return builder.show()
        }
    }
}
