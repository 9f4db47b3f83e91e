package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

object ToolbarUtils {
    /** Makes [toolbar] the [activity]'s action bar. */
    fun setupToolbar(toolbar: Toolbar, activity: AppCompatActivity) = activity.setSupportActionBar(toolbar)
}
