package unnamed

import android.os.LocaleList
import java.util.Locale

/** The platform's locale list (API 24 and later). */
class LocaleListImpl(private val locales: LocaleList) {
    operator fun get(index: Int): Locale? = locales.get(index)
}
