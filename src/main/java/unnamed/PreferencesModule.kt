/*
 * Builds three preference use cases, each wrapping the PreferencesRepository it is given. Every
 * call creates a new instance, because nothing is cached.
 */
package unnamed

class PreferencesModule {
    fun provideIsShowUseCase(preferences: PreferencesRepository) = IsShowValueUseCase(preferences)

    fun provideLanguageUseCase(preferences: PreferencesRepository) = LanguageUseCaseApi(preferences)

    fun provideLastSessionStartTimeMillisUseCase(preferences: PreferencesRepository) =
        LastSessionStartTimeMillisUseCase(preferences)
}
