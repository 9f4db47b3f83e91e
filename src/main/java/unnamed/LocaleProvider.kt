package unnamed

/** The language the app shows now. */
object LocaleProvider {
    /** The two-letter code of the app's first locale, or null when none is set. */
    fun currentCode(): String? = LocaleStorage.get().getLocale(0)?.language
}
