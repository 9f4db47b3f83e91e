/*
 * Forwards every back-press callback to the host's action target, ignoring the callback argument.
 */
package unnamed

import androidx.activity.OnBackPressedCallback

class BackPressHandler(private val host: ActionHost) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        host.actionTarget.onBackPressed()
    }
}
