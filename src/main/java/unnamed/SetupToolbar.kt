package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Makes the toolbar the activity's action bar. */
fun Toolbar.setupToolbar(activity: AppCompatActivity) {
    activity.setSupportActionBar(this)
}
