/*
 * Gives a one-field form its views and its error strings through getters, so a screen uses them
 * without knowing the layout.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/** The views of a one-field form screen ([BaseFormFragment]). */
interface FormScreenBinding {
    fun fieldErrorTitle(): String

    fun fieldErrorMessage(): String

    fun inputField(): TextView

    fun progressView(): View

    fun submitButton(): View

    fun toolbar(): Toolbar

    fun backButton(): View

    fun initialFocusView(): View
}
