package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

/** Gives a screen's toolbar a back arrow that goes back in the activity. */
object ToolbarStyler {
    fun style(toolbar: Toolbar, activity: FragmentActivity) {
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
    }
}
