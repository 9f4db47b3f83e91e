/*
 * Every operation here is abstract, so the text and look of each status come from an implementing
 * class; setService and getService name the service whose foreground notification the show methods
 * update.
 */
package unnamed

import android.app.Service

/** Shows the robot's status as one notification, the foreground notification of [getService]. */
interface BotNotifier {
    fun getService(): Service?

    fun setService(service: Service?)

    fun startDefaultForeground(service: Service?)

    fun clearNotifications()

    fun setConnected(connected: Boolean)

    fun showConnecting()

    fun showConnectedSuccess()

    fun showSearchingSignals()

    fun showPreparing(iconUrl: String)

    fun showNoInternet()

    /**
     * All four bet details are nullable, so a bet can be shown with some of them unknown.
     */
    fun showBetMade(temp: Int?, currency: String?, profit: String?, order: String?)

    fun showProfitLimit(profit: String, endBalance: String)

    fun showLossLimit(loss: String, endBalance: String)

    fun showPlatformError()
}
