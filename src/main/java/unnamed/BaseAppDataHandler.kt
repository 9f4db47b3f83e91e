package unnamed

/**
 * Starts and stops work that follows the app's state; gives the origin the app's requests come
 * from, the platform's site (the setting [ServerAddresses]).
 */
abstract class BaseAppDataHandler(val appData: AppData) {
    abstract fun onStart()

    abstract fun onStop()

    fun origin(): String = ServerAddresses.scheme + ServerAddresses.host
}
