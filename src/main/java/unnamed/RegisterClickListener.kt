package unnamed

import android.content.DialogInterface

/** A dialog button that runs the registration callback. */
class RegisterClickListener(private val registerCallback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = registerCallback()
}
