package unnamed

/** The platform's laravel_session cookie from the last sign-in. */
class LaravelSessionPreference(preferencesRepository: PreferencesRepository) : PreferencesBaseUseCase(preferencesRepository) {
    override val key = PrefKeys.stringKey("LARAVEL_SESSION")
}
