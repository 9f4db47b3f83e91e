package unnamed

/**
 * Both lifecycle callbacks are empty, so this handler does no work.
 */
class IdleAppDataHandler(appData: AppData) : BaseAppDataHandler(appData) {
    override fun onStart() {
        //nothing to do here
    }

    override fun onStop() {
        //nothing to do here
    }
}
