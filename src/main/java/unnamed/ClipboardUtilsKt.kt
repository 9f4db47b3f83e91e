/*
 * Adds a WorkSpec extension that builds an IdAndState from its id and state, plus a helper that
 * copies plain text to the system clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpec.IdAndState as WorkSpecInfo

val WorkSpec.toWorkSpecInfo
    get() = WorkSpecInfo(id, state)

fun copyToClipboard(context: Context, text: String?): Boolean {
    text ?: return false

    // A missing clipboard service gives false rather than an exception, just as null text does.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        ?: return false

    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    return true
}
