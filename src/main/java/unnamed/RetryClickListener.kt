package unnamed

import android.content.DialogInterface

/** A dialog button that runs the retry, when there is one. */
class RetryClickListener(private val onTryAgain: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onTryAgain?.invoke()
    }
}
