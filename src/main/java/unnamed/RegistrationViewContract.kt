package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout

/** The views of the registration and login form a screen works with, and how it makes them. */
interface RegistrationViewContract {
    val emailTextInputLayout: TextInputLayout
    val passwordTextInputLayout: TextInputLayout
    val emailEditText: EditText
    val passwordEditText: EditText
    val rootLayout: FrameLayout
    val cardRoot: CardView
    val hintText: TextView
    val inputCardRoot: CardView
    val registrationMotionContainer: ViewGroup?

    fun createView(inflater: LayoutInflater, group: ViewGroup?): View

    fun unbind()
}
