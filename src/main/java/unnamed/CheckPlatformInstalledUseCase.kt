package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Whether the platform's own app, named by the config, is installed on the device. */
class CheckPlatformInstalledUseCase(private val context: Context, private val appData: AppData) {
    suspend fun isInstalled(): Boolean {
        val packageName = appData.configState.value?.platformPackageName
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    suspend operator fun invoke(): Boolean = isInstalled()

    /** The platform app's package name from the config, empty while it names none. */
    fun packageName(): String = appData.configState.value?.platformPackageName.orEmpty()
}
