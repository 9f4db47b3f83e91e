package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Hands the intent's deep link to the app once the activity has started. */
suspend fun routeIntent(activity: MainActivity, savedInstanceState: Bundle?, intent: Intent) = coroutineScope {
    ProcessIntentSuspendLambda(activity, savedInstanceState, intent).invoke(this)
}

/**
 * On a fresh start (no saved state) shows the launch screen until the app's config is loaded
 * (preloadContent loads it), then the sign-in screen while no session is kept, then the first
 * screen: the Platform tab when the config shows the platform, else the Robot tab. A sign-out
 * brings the sign-in screen back.
 */
suspend fun processIntent(savedInstanceState: Bundle?, activity: MainActivity) {
    if (savedInstanceState != null) return
    val router = activity.cicerone.router
    router.navigateTo(FragmentsModule.LaunchScreen(), null)
    val config = CoreComponent.obtain(activity).appData.configState.filterNotNull().first()
    val sessions = CoreComponent.obtain(activity).sessionTokenStore
    while (true) {
        // With no kept session the sign-in screen shows until a sign-in keeps one
        if (sessions.sessionFlow().first().isEmpty()) {
            // The tabs wait behind the sign-in screen
            activity.binding.bottomNavigation.isVisible = false
            router.navigateTo(FragmentsModule.SignInScreen(), null)
            sessions.sessionFlow().first { it.isNotEmpty() }
            activity.binding.bottomNavigation.isVisible = true
        }
        CoreComponent.obtain(activity).appData.isSignedIn.value = true
        // The bottom navigation reads the stored show flag: open the tab once it follows the config
        activity.isShowUseCase.execute().first { it == config.isShow }
        val firstScreen = if (config.isShow) FragmentsModule.PlatformScreen() else FragmentsModule.RobotScreen()
        router.navigateTo(firstScreen, null)
        // A sign-out forgets the session: the sign-in screen shows again
        sessions.sessionFlow().first { it.isEmpty() }
    }
}

/** Loads what the first screens need, the app's config, while the launch screen shows. */
suspend fun preloadContent(activity: MainActivity) {
    val component = CoreComponent.obtain(activity)
    component.getConfigUseCase.execute(ConfigRequestFactory(component.context).create())
}

/** Applies the language the activity starts with: stored for the app and reported. */
fun applyLocale(activity: MainActivity, locale: Locale) = activity.setDefaultLocale(locale)
