package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The app's update through Play's in-app update: there is one when the store offers one or the
 * config asks for a newer version than this one ([isVersionBelowRequired]). Starting it runs
 * Play's immediate update where the store offers one, else its flexible update, else opens the
 * app's store page.
 */
class PlayUpdateChecker(
    private val activity: Activity,
    private val appUpdateManager: AppUpdateManager,
) : UpdateChecker {
    var isVersionBelowRequired: suspend () -> Boolean = { false }

    override suspend fun checkForUpdate(): UpdateChecker.UpdateStatus {
        val info = appUpdateManager.requestAppUpdateInfo()
        val offered = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        return if (offered || isVersionBelowRequired()) {
            UpdateChecker.UpdateStatus.UPDATE_EXIST
        } else {
            UpdateChecker.UpdateStatus.NO_UPDATE
        }
    }

    override suspend fun startUpdate() {
        val info = appUpdateManager.requestAppUpdateInfo()
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE
            )
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // Play's flexible update downloads while the app runs; InstallStateListener offers the restart
            val holder = UpdateListenerHolder()
            holder.installStateListener = InstallStateListener(AppUpdater(activity, appUpdateManager, immediate = false), holder)
                .also { appUpdateManager.registerListener(it) }
            appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE
            )
        } else {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        }
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 1101
    }
}
