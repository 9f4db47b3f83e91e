package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * The app's AppsFlyer: [report] sets up the SDK it is given, stopped (no dev key is in the app, so
 * nothing is sent) and hands it to the analytics tracker; [track] then starts it.
 */
class AppsFlyerReporter(private val context: Context) {
    var appsFlyer: AppsFlyerLib? = null
        private set

    fun report(appsFlyer: AppsFlyerLib) {
        appsFlyer.stop(true, context)
        appsFlyer.init("", null, context)
        this.appsFlyer = appsFlyer
        CoreComponent.obtain(context).ourAnalyticsReporter.initAppsFlyer(appsFlyer)
    }

    /** Starts the SDK set up by [report] with the launch's deep link data, if any. */
    fun track(deepLinkData: Any?) {
        appsFlyer?.start(context)
    }
}
