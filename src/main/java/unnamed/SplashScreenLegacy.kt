package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** Before Android 12: AndroidX draws the splash screen itself. */
class SplashScreenLegacy(private val activity: Activity) : SplashScreenInstaller {
    override fun installSplashScreen() {
        activity.installSplashScreen()
    }
}
