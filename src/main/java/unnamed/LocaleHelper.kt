package unnamed

import android.content.res.Configuration
import android.os.LocaleList

/** Reads the locales of a configuration (API 24 and later). */
object LocaleHelper {
    @JvmStatic
    fun getLocaleList(configuration: Configuration): LocaleList = configuration.locales
}
