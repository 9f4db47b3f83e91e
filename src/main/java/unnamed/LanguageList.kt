package unnamed

/** The languages the app offers. */
interface LanguageList {
    fun defaultValue(): Language

    fun setDefaultValue(lang: Language)
}
