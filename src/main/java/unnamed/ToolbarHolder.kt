package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar

/** The toolbar of a screen's view: the first one in [root]'s tree. */
class ToolbarHolder(private val root: () -> View) {

    fun getToolbar(): Toolbar = find(root()) ?: throw IllegalStateException("The screen has no toolbar")

    /** The toolbar's navigation (back) button; the toolbar makes it once it has a navigation icon. */
    fun getNavigationButton(): View {
        val toolbar = getToolbar()
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable === toolbar.navigationIcon }
    }

    private fun find(view: View): Toolbar? = when (view) {
        is Toolbar -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
