package unnamed

/** The app's languages, in the order the language screen lists them. */
interface AppLanguageList {
    fun languages(): List<Language>
}
