package unnamed

/** The back press of the current activity: the shown screen's handler, if it set one, else closing it. */
class ActivityOnBackPressedProvider(private val activityHolder: ActivityHolder) {
    var onBackPressedHandler: (() -> Unit)? = null

    val defaultOnBackPressed: () -> Unit = { activityHolder.getActivity()?.finish() }

    /** The shown screen's handler, as the re-registration screen names it. */
    var callback: (() -> Unit)?
        get() = onBackPressedHandler
        set(value) {
            onBackPressedHandler = value
        }

    /** The shown screen no longer handles back presses. */
    fun unregister() {
        onBackPressedHandler = null
    }

    /** Runs the shown screen's handler, else closes the activity. */
    fun onBackPressed() = (onBackPressedHandler ?: defaultOnBackPressed)()
}
