package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager

/** An update of the app through Play's in-app update: where it runs, and whether it is the immediate kind. */
class AppUpdater(
    val activity: Activity,
    val appUpdateManager: AppUpdateManager,
    val immediate: Boolean,
)
