/*
 * Sends the user to the platform app: if it is installed and has a launch intent, it is started
 * through the package manager; otherwise the configured app link is opened as a view intent. The
 * installation check and the package name both come from the injected use case, and the link comes
 * from the first value of the common config flow. An analytics event is recorded before each
 * launch attempt and before each link is opened.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.flow.first

abstract class AbstractScreenStarter(
    val packageManager: PackageManager,
    val context: Context,
    val appData: AppData,
    val reporter: AnalyticsTracker,
    val checkPlatformInstalledUseCase: CheckPlatformInstalledUseCase
) : ScreenStarter {
    final override suspend fun checkPlatformInstalled(): Boolean {
        return checkPlatformInstalledUseCase()
    }

    // Launches the platform app when it is installed; otherwise opens the configured URL.
    final override suspend fun launchOrOpenUrl() {
        val isPlatformAppInstalled = checkPlatformInstalled()
        val launchSuccess = if (isPlatformAppInstalled) {
            launchAppSuccess()
        } else {
            false
        }

        // The link is also opened when the app is installed but has no launch intent, so that case
        // falls back to the link as well.
        if (!isPlatformAppInstalled || !launchSuccess) {
            this.openUrl()
        }
    }

    suspend fun openUrl() {
        AnalyticsTracker.AnalyticsTrackerKt.trackEventDefault(reporter, PlatformAppAction.GO_TO_INSTALL_PLATFORM_APP, null, null, 6)
        val commonConfig: CommonConfig = appData.commonConfig
            .first()
        // The `!!` throws a NullPointerException when the config has no app link.
        val url = commonConfig.platformAppLink!!
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK is needed because the activity is started from a plain Context, which may not
        // be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageManager = context.getPackageManager()
        // When no installed app can handle the URL, nothing is started, which avoids an
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent)
        }
    }

    suspend fun launchAppSuccess(): Boolean {
        AnalyticsTracker.AnalyticsTrackerKt.trackEventDefault(reporter, PlatformAppAction.OPEN_APP, null, null, 6)
        val packageName = checkPlatformInstalledUseCase.packageName()
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        // This is null when the package has no launcher activity, and returning false then makes
        // launchOrOpenUrl open the link.
        if (launchIntent != null) {
            context.startActivity(launchIntent)

            return true
        }

        return false
    }
}
