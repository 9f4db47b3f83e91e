/*
 * Sets the AppsFlyer customer user ID, then passes the library to the reporter.
 */
package unnamed

import com.appsflyer.AppsFlyerLib

suspend fun initAppsFlyerSuspend(appsFlyer: AppsFlyerLib, app: App, userId: Long): Unit = with(appsFlyer) {
    setCustomerUserId(userId.toString())
    app.reporter.report(this)
}
