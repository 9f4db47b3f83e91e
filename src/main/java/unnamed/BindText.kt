package unnamed

import android.widget.TextView

/** Sets the text only when it differs, so a field being typed in keeps its cursor. */
fun bindText(view: TextView, text: CharSequence) {
    if (view.text.toString() != text.toString()) view.text = text
}

/** The same, called on the view (the asset part). */
@JvmName("bindTextOn")
fun TextView.bindText(text: CharSequence) = bindText(this, text)
