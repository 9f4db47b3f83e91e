package unnamed

/** Whether the app's language is English. */
class CheckEnLanguageUseCase {
    suspend operator fun invoke(): Boolean =
        (LocaleStorage.get().getLocale(0)?.language ?: LanguageFallback.defaultLocale()) == "en"
}
