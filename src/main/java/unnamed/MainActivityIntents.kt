package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Hands the intent's deep link to the app once the activity has started. */
suspend fun routeIntent(activity: MainActivity, savedInstanceState: Bundle?, intent: Intent) = coroutineScope {
    ProcessIntentSuspendLambda(activity, savedInstanceState, intent).invoke(this)
    // While the tabs show (a new intent), the deep link is followed at once; else once the first screen opens
    if (activity.cicerone.router.host.currentScreen.value?.isTopLevel == true) activity.deepLinkHandler.handle()
}

/**
 * On a fresh start (no saved state) shows the launch screen while the launch step checks the
 * connection and the update (LaunchAppSecondStepUseCase), which then opens the first screen.
 */
suspend fun processIntent(savedInstanceState: Bundle?, activity: MainActivity) {
    if (savedInstanceState != null) return
    activity.cicerone.router.navigateTo(FragmentsModule.LaunchScreen(), null)
    LaunchAppSecondStepUseCase(activity).onStart()
}

/**
 * The first screen once the app's config is loaded: the Platform tab when the config shows the
 * platform, else the Robot tab.
 */
suspend fun openFirstScreen(activity: MainActivity) {
    val router = activity.cicerone.router
    val config = CoreComponent.obtain(activity).appData.configState.filterNotNull().first()
    // Stub mode starts with its onboarding until it is passed
    if (config.isShownStub && CoreComponent.obtain(activity).onboardingPassedPreference.getPreferences().first() != true) {
        router.navigateTo(FragmentsModule.OnboardingScreen { activity.lifecycleScope.launch { openFirstScreen(activity) } }, null)
        return
    }
    // The bottom navigation reads the stored show flag: open the tab once it follows the config
    activity.isShowUseCase.execute().first { it == config.isShow }
    val firstScreen = if (config.isShow) FragmentsModule.PlatformScreen() else FragmentsModule.RobotScreen()
    router.navigateTo(firstScreen, null)
    activity.deepLinkHandler.handle()
}

/** Loads what the first screens need, the app's config, while the launch screen shows. */
suspend fun preloadContent(activity: MainActivity) {
    val component = CoreComponent.obtain(activity)
    component.getConfigUseCase.execute(ConfigRequestFactory(component.context).create())
}

/** Applies the language the activity starts with: stored for the app and reported. */
fun applyLocale(activity: MainActivity, locale: Locale) = activity.setDefaultLocale(locale)
