/*
 * Reports the active network's state to WorkManager's constraint tracking. The base tracker reads
 * readSystemState for a first value, and it calls startTracking and stopTracking as its listeners
 * come and go. Between those calls, each change of capabilities or loss of the default network
 * recomputes the whole state from the active network. Each instance gets its own single-thread
 * executor.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executors

/**
 * WorkManager's network state tracker: the active network's state (connected, validated, metered,
 * not roaming), followed through the default network's callbacks while listeners are attached.
 */
open class BaseNetworkStateTracker(context: Context) :
    ConstraintTracker<NetworkState>(context, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor())) {

    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // The callback's own network and capabilities are ignored; the state is read again
            // from whichever network is active now.
            state = activeNetworkState()
        }

        override fun onLost(network: Network) {
            state = activeNetworkState()
        }
    }

    private fun activeNetworkState(): NetworkState {
        // When the capabilities come back null, as when no network is active, the validated and
        // not-roaming flags are both false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return NetworkState(
            isConnected = connectivityManager.activeNetworkInfo?.isConnected == true,
            isValidated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true,
            isMetered = connectivityManager.isActiveNetworkMetered,
            isNotRoaming = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING) == true,
        )
    }

    override fun readSystemState(): NetworkState = activeNetworkState()

    override fun startTracking() {
        // The same callback object is registered here and unregistered in stopTracking, so the two
        // calls must alternate.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun stopTracking() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
