package unnamed

import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout

/** The views of a registration form: its fields, their layouts and the error cards above them. */
interface RegistrationFormViews : FragmentBindingProvider {
    val rootFrame: FrameLayout
    val rootGroup: ViewGroup
    val cardView: CardView
    val panelCardView: CardView
    val emailEditText: EditText
    val passwordEditText: EditText
    val emailInputLayout: TextInputLayout
    val passwordInputLayout: TextInputLayout
    val hintText: TextView
}
