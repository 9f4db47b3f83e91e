package unnamed

/** The bet duration the user chose, in seconds. */
class BetDurationPreference(preferencesRepository: PreferencesRepository) : UseCase<Long>(preferencesRepository) {
    override val key: PreferenceStore.PreferenceKey<Long> = PreferencesKeys.longKey("bet_duration")
}
