/*
 * In the activity's lifecycle scope, saves the locale's language tag as the app language, then
 * tracks the language's English name in Mixpanel.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch

fun MainActivity.setDefaultLocale(locale: Locale) {
    lifecycleScope.launch {
        val systemLocaleTag = locale.toLanguageTag()
        languageUseCaseApi.setLanguage(systemLocaleTag)
        // For a Russian locale this gives "Russian", not the tag "ru".
        val systemLocaleRu: String = locale.getDisplayLanguage(Locale.ENGLISH)
        reporter.track(AnalyticsParam.LANGUAGE, systemLocaleRu, systemsOf(AnalyticsSystem.MIXPANEL))
    }
}
