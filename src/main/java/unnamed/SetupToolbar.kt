package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.qexpress.tool.R

/** The activation screen's toolbar: its title, and its navigation button going back. */
fun setupToolbar(toolbar: Toolbar, activity: FragmentActivity) {
    toolbar.title = activity.getString(R.string.activation_title)
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}
