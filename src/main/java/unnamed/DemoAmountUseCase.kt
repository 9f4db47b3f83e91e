package unnamed

import kotlinx.coroutines.flow.Flow

/** The start amount the user chose for the demo account. */
class DemoAmountUseCase(preferencesRepository: PreferencesRepository) :
    PreferencesLongValue(preferencesRepository), DemoAmountUseCaseApi {

    override val key: PreferenceStore.PreferenceKey<Long> = PreferencesKeys.longKey("demo_start_amount")

    override val DemoAmount: Flow<Long?> get() = getPreferences()
}
