/*
 * On API 33 and later, calls injectMembers(Unit) on the view model's factory; on older versions it
 * does nothing.
 */
package unnamed

import android.os.Build

class RequestNotificationsPermissionCoroutine(
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.viewModelFactory.injectMembers(Unit)
        }
    }
}
