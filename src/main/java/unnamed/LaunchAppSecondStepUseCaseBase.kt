package unnamed

import android.content.Context
import com.api.core.backend.domain.models.resultModels.unwrap
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest

/**
 * The launch step after the first screen: the connection and update check (checkForUpdates) and
 * the minimal version the config asks for. The screen says how the connection is awaited and
 * where the launch goes on.
 */
abstract class LaunchAppSecondStepUseCaseBase(
    val context: Context,
    val updateChecker: UpdateChecker,
    val dialogNavigator: ErrorDialogNavigator,
    val configUseCase: ConfigUseCase,
) {
    /** Whether the app's API answers; null when it can't be reached. */
    abstract suspend fun awaitConnection(): Boolean?

    /** Starts the launch steps again. */
    abstract fun onStart()

    /** Goes on to the next launch step. */
    abstract suspend fun navigateNext()

    /** The device facts the config is asked with. */
    abstract fun configRequest(): CommonConfigRequest

    companion object {
        /**
         * Whether the app's version is below the config's minimal one; false while the config or a
         * version can't be had.
         */
        @JvmStatic
        suspend fun isAppVersionLessThanRequired(useCase: LaunchAppSecondStepUseCaseBase): Boolean {
            val config = useCase.configUseCase.execute(useCase.configRequest()).unwrap() ?: return false
            val context = useCase.context
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return false
            return compareVersions(appVersion, config.minAppVersion) < 0
        }

        /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part is 0. */
        @JvmStatic
        fun compareVersions(first: String, second: String): Int {
            val a = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val b = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}
