package unnamed

import android.view.View

/** The activate button of the "account not activated" dialog: runs [onActivate]. */
class ActivateClickListener(private val onActivate: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        onActivate()
    }
}
