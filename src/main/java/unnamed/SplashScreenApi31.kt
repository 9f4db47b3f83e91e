package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Android 12 and later: the system's splash screen, through AndroidX. */
class SplashScreenApi31(private val activity: Activity) : SplashScreenInstaller {
    override fun installSplashScreen() {
        activity.installSplashScreen()
    }
}
