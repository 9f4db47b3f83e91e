package unnamed

import android.view.View

/** A form field's error label: the card of layout code_input_view. */
object ErrorLabelBinding {
    fun bind(view: View): CodeInputView = CodeInputView.bind(view)
}
