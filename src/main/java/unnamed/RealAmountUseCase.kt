package unnamed

import kotlinx.coroutines.flow.Flow

/** The start amount the user chose for the real account. */
class RealAmountUseCase(preferencesRepository: PreferencesRepository) :
    PreferencesLongValue(preferencesRepository), RealAmountUseCaseApi {

    override val key: PreferenceStore.PreferenceKey<Long> = PreferencesKeys.longKey("real_start_amount")

    override val RealAmount: Flow<Long?> get() = getPreferences()
}
