package unnamed

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * The app's AppsFlyer: [report] keeps the SDK it is given (the user's id set on it) and hands it to
 * the analytics tracker. The SDK is never initialised or started: the app has no dev key, starting
 * it would reach AppsFlyer's servers, and its stop/start need AppsFlyer's LVL library, which is not
 * served; so [track] keeps only the launch's data.
 */
class AppsFlyerReporter(private val context: Context) {
    var appsFlyer: AppsFlyerLib? = null
        private set

    var launchData: Any? = null
        private set

    fun report(appsFlyer: AppsFlyerLib) {
        this.appsFlyer = appsFlyer
        CoreComponent.obtain(context).ourAnalyticsReporter.initAppsFlyer(appsFlyer)
    }

    /** The SDK's start, with the launch's deep link data, if any. */
    fun track(deepLinkData: Any?) {
        launchData = deepLinkData
    }
}
