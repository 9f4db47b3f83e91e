package unnamed

import android.widget.EditText

/** A form with a password field whose visibility a toggle switches. */
interface PasswordFieldHost {
    val passwordField: EditText?

    /** Joins the field's listeners again after its input changed. */
    fun setupListeners()
}
