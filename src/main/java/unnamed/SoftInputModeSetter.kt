/*
 * Callable that applies the given soft-input mode to the activity window.
 */
package unnamed

class SoftInputModeSetter(
    private val activity: BaseActivity
) : (Int) -> Unit {

    override fun invoke(softInputMode: Int) {
        activity.window.setSoftInputMode(softInputMode)
    }
}
