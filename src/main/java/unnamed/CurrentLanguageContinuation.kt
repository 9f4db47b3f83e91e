/*
 * Picks the language whose code matches the current locale code. Failing that, it uses the view
 * model's default when the list is empty, or languages.firstItem() otherwise.
 */
package unnamed

internal class CurrentLanguageContinuation(
    private val viewModel: ChangeLanguageViewModelBase,
    private val languages: List<Language>
) {

    fun invokeSuspend(): Language {
        val current = LocaleProvider.currentCode()
        return languages.firstOrNull { it.code == current } ?:
        if (languages.isEmpty()) {
            viewModel.defaultLanguage.defaultValue()
        } else {
            languages.firstItem()
        }
    }
}
