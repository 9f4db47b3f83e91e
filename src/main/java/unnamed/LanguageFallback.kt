package unnamed

import java.util.Locale

/** The language the device is set to, when the app has no language of its own. */
object LanguageFallback {
    fun defaultLocale(): String = Locale.getDefault().language
}
