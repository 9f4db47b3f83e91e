/*
 * Lists the app's languages from fields inherited from BaseLanguageList, building a new list on
 * each call.
 */
package unnamed

/** The app's 13 languages of [BaseLanguageList]. */
class AppLanguages : BaseLanguageList(), AppLanguageList {
    override fun languages(): List<Language> = listOf(
        english, russian, indonesian, malaysia, spanish, thai, vietnamese, chinese, hindi, arabic, portuguese,
        turkish, french,
    )
}
