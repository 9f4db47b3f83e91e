package unnamed

/** Starts and stops work that follows the app's state. */
abstract class BaseAppDataHandler(val appData: AppData) {
    abstract fun onStart()

    abstract fun onStop()
}
