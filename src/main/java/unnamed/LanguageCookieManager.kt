package unnamed

/** Keeps the web pages' language cookie. */
class LanguageCookieManager
