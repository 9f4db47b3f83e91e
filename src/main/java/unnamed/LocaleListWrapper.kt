package unnamed

import java.util.Locale

/** A list of locales: the platform's one, or the locales given on older versions. */
class LocaleListWrapper private constructor(private val platform: LocaleListImpl?, private val locales: List<Locale>) {

    constructor(platform: LocaleListImpl) : this(platform, emptyList())

    operator fun get(index: Int): Locale? = platform?.get(index) ?: locales.getOrNull(index)

    companion object {
        @JvmStatic
        fun create(vararg locales: Locale): LocaleListWrapper = LocaleListWrapper(null, locales.toList())
    }
}
