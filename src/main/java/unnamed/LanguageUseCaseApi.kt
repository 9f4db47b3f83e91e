package unnamed

/** The language the app shows, as a BCP 47 tag, kept in the preferences. */
class LanguageUseCaseApi(preferencesRepository: PreferencesRepository) : UseCase<String>(preferencesRepository) {
    override val key = PreferencesKeys.stringKey(name = "language")

    suspend fun setLanguage(languageTag: String) = savePersistent { languageTag }

    suspend operator fun invoke(languageTag: String) = setLanguage(languageTag)
}
