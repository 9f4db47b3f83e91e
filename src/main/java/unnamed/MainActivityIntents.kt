package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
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
 * connection and the update (LaunchAppSecondStepUseCase), which then opens the first screen; after
 * a recreation opens the first screen at once; then follows the sign-outs.
 */
suspend fun processIntent(savedInstanceState: Bundle?, activity: MainActivity) {
    // The tabs stay hidden until the first one opens
    activity.binding.bottomNavigation.isVisible = false
    // After a language change ProcessIntentSuspendLambda skips the deep link
    if (savedInstanceState != null) openFirstScreen(activity) else {
        activity.cicerone.router.navigateTo(FragmentsModule.LaunchScreen(), null)
        LaunchAppSecondStepUseCase(activity).onStart()
    }
    reopenAfterSignOut(activity)
}

/** A sign-out (the kept session forgotten) brings the sign-in screen back, then the first screen. */
suspend fun reopenAfterSignOut(activity: MainActivity) {
    val component = CoreComponent.obtain(activity)
    while (true) {
        component.appData.isSignedIn.first { it }
        component.sessionTokenStore.sessionFlow().first { it.isEmpty() }
        openFirstScreen(activity)
    }
}

/**
 * The first screen once the app's config is loaded (after the sign-in screen while no session is
 * kept): the Platform tab when the config shows the platform, else the Robot tab.
 */
suspend fun openFirstScreen(activity: MainActivity) {
    val router = activity.cicerone.router
    val config = CoreComponent.obtain(activity).appData.configState.filterNotNull().first()
    // Stub mode starts with its onboarding until it is passed
    if (config.isShownStub && CoreComponent.obtain(activity).onboardingPassedPreference.getPreferences().first() != true) {
        router.navigateTo(FragmentsModule.OnboardingScreen { activity.lifecycleScope.launch { openFirstScreen(activity) } }, null)
        return
    }
    // Stub mode shows the stub game instead of the tabs; like the tabs and the sign-in screen it
    // takes the launch screen's place, so back leaves the app from there
    if (config.isShownStub) {
        router.newRootScreen(FragmentsModule.StubGameScreen().also { router.host.currentScreen.value = it })
        return
    }
    // With no kept session the sign-in screen shows until a sign-in keeps one
    val sessions = CoreComponent.obtain(activity).sessionTokenStore
    val kept = sessions.sessionFlow().first().isNotEmpty()
    if (!kept) {
        // The tabs wait behind the sign-in screen
        activity.binding.bottomNavigation.isVisible = false
        router.newRootScreen(FragmentsModule.SignInScreen().also { router.host.currentScreen.value = it })
        sessions.sessionFlow().first { it.isNotEmpty() }
        // A sign-out unbound the websocket service: the new session needs it again
        if (activity.appApi.service == null) activity.appApi.bindWebSocketService()
    }
    CoreComponent.obtain(activity).appData.isSignedIn.value = true
    // The signed-in user, from the platform's page, for the tabs; a kept session's user then its
    // record on the app's API, as a sign-in loads it
    CoreComponent.obtain(activity).let { core -> core.appScope.launch { core.getUserUseCase.execute(); if (kept) core.getOurUserUseCase() } }
    // Its bet limits, for the amounts
    CoreComponent.obtain(activity).let { core -> core.appScope.launch { core.getBetMinMaxValuesUseCase.execute() } }
    // The bottom navigation reads the stored show flag, which the config only ever sets: the
    // Platform tab opens once the flag shows it, the Robot tab (always shown) at once
    activity.isShowUseCase.execute().first { it || !config.isShow }
    val firstScreen = if (config.isShow) FragmentsModule.PlatformScreen() else FragmentsModule.RobotScreen()
    activity.binding.bottomNavigation.isVisible = true
    router.navigateTo(firstScreen, null)
    activity.deepLinkHandler.handle()
}

/** Loads what the first screens need, the app's config and the platform's currencies, while the launch screen shows. */
suspend fun preloadContent(activity: MainActivity) {
    val component = CoreComponent.obtain(activity)
    component.appScope.launch { component.currencyFetcher.fetchCurrencies() }
    component.getConfigUseCase.execute(ConfigRequestFactory(component.context).create())
}

/** Applies the language the activity starts with: stored for the app and reported. */
fun applyLocale(activity: MainActivity, locale: Locale) = activity.setDefaultLocale(locale)
