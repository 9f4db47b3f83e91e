package unnamed

/** The languages the app offers. */
interface LanguageList
