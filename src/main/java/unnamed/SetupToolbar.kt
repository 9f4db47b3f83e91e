package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.qexpress.tool.R

/** The activation screen's toolbar: its title, and its navigation button going back. */
fun setupToolbar(toolbar: Toolbar, activity: FragmentActivity) {
    toolbar.title = activity.getString(R.string.activation_title)
    toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}

/** Makes the toolbar the activity's action bar (AbstractListFragment). */
fun Toolbar.setupToolbar(activity: AppCompatActivity) {
    activity.setSupportActionBar(this)
}
