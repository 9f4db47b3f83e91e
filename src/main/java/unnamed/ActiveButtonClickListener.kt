package unnamed

import android.view.View

/** A dialog's active button: closes the dialog. */
class ActiveButtonClickListener(private val dialog: androidx.fragment.app.DialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
