/*
 * In MainActivity's onCreate it registers a permission-result callback and wraps the request in a
 * MainViewModel. A lifecycle-scope coroutine then waits for readiness, checks and sets the asked
 * flag, and runs the request. The other callbacks do nothing.
 */
package unnamed

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Asks for the notification permission (Android 13 and later: [RequestNotificationsPermissionCoroutine])
 * once the main screen is ready, only once ([asked]); a refusal goes to the app's analytics as
 * PUSHES_DENIED with [PushesDeniedProperty].
 */
class NotificationsPermissionObserver(
    private val asked: NotificationsPermissionAskedPreference,
    private val reporter: ReporterWrapper,
) : LifecycleObserverContract {
    override fun onCreate(activity: MainActivity) {
        // The launcher is registered here because a result launcher must be registered before the
        // activity is started.
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                reporter.log(PlatformAppAction.PUSHES_DENIED, PushesDeniedProperty(FROM, TYPE), setOf(AnalyticsType.OUR_ANALYTICS))
            }
        }
        val viewModel = MainViewModel { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
        activity.lifecycleScope.launch {
            awaitActivityReady(activity)
            // A stored null or false counts as not asked. The flag is written before the request,
            // so a dismissed or interrupted dialog is not asked again.
            if (asked.getPreferences().first() == true) return@launch
            asked.savePersistent { true }
            RequestNotificationsPermissionCoroutine(viewModel)()
        }
    }

    override fun onResume(activity: MainActivity) = Unit

    override fun onNewIntent(activity: MainActivity) = Unit

    override fun onDestroy() = Unit

    private companion object {
        const val FROM = "main_screen"
        const val TYPE = "system_dialog"
    }
}
