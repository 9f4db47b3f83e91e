package unnamed

/** The back press of the current activity: the shown screen's handler, if it set one, else closing it. */
class ActivityOnBackPressedProvider(private val activityHolder: ActivityHolder) {
    var onBackPressedHandler: (() -> Unit)? = null

    val defaultOnBackPressed: () -> Unit = { activityHolder.getActivity()?.finish() }
}
