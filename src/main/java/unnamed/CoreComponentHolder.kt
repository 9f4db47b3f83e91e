package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager

/** Keeps the one CoreComponent of the process. */
object CoreComponentHolder {
    @Volatile
    var component: CoreComponent? = null

    /** Play's update manager to use where no store is (the start command and tests hand in its fake). */
    @Volatile
    var appUpdateManager: AppUpdateManager? = null
}
