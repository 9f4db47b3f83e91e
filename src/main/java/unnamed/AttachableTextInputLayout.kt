package unnamed

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** Material's TextInputLayout with the listener type the rewritten callbacks implement under its R8 name. */
open class AttachableTextInputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {
    interface AwYlRy4IhEG1T4ZteaVyGI5wpQ3Dp
}
