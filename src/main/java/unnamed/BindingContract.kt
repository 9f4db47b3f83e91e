package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

/**
 * What a forgot-password screen reads of its binding: it inflates the views once and lets them go
 * when the screen's view is destroyed.
 */
interface BindingContract {
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View
    fun onDestroyView()
    fun getRootGroup(): ViewGroup
    fun getRootFrame(): FrameLayout
    fun getRoot2(): CardView
    fun getForgotPasswordResetButton(): MaterialButton
    fun getLoadingProgressBar(): View
    fun getForgotPasswordToolbar(): Toolbar
    fun getForgetPassEditText(): EditText
    fun getEmailTextInputLayout(): TextInputLayout
}
