package unnamed

class PreferencesModule {
    fun provideIsShowUseCase(preferences: PreferencesRepository) = IsShowValueUseCase(preferences)
}
