package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/** The app's chosen languages, first preferred; empty while the app follows the device. */
class LocaleStorage private constructor(private val locales: LocaleListCompat) {
    fun getLocale(index: Int): Locale? = locales.get(index)

    companion object {
        fun get(): LocaleStorage = LocaleStorage(AppCompatDelegate.getApplicationLocales())
    }
}
