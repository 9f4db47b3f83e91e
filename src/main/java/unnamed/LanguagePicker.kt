package unnamed

/** A screen choosing one of the [adapter]'s languages; [RecyclerItemTouchListener] hands it the tapped one. */
interface LanguagePicker {
    val adapter: LanguageAdapter

    fun onSelected(language: Language)

    interface LanguageAdapter {
        val languages: List<Language?>
    }
}
