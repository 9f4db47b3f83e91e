package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar

/** The toolbar's back button goes back as the activity's back press does. */
fun Toolbar.setupWithActivity(activity: Activity) {
    setNavigationOnClickListener { (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.finish() }
}
