package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

/** The views of one bet duration's row, once [inflate] made it; [root] is the row the holder shows. */
interface TimeItemBindingProvider {
    val root: View

    fun inflate(parent: ViewGroup)

    fun getView(): View = root

    fun getTitle(): TextView

    fun getSubtitle(): TextView?

    fun getCheckBox(): CheckBox

    fun getIcon(): ImageView

    fun applyStyle()
}
