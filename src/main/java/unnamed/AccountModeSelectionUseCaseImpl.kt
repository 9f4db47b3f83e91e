package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The account mode the user trades in, kept in the preferences; demo until another is chosen. */
class AccountModeSelectionUseCaseImpl(preferencesRepository: PreferencesRepository) :
    UseCase<String>(preferencesRepository), AccountModeSelectionUseCase {

    override val key: PreferenceStore.PreferenceKey<String> = PreferencesKeys.stringKey("account_mode")

    override val AccountMode: Flow<AccountMode>
        get() = getPreferences().map { name -> name?.let { unnamed.AccountMode.valueOf(it) } ?: unnamed.AccountMode.DEMO }

    override suspend fun invoke(selection: AccountModeSelection): Boolean {
        savePersistent { selection.accountMode.name }
        return true
    }
}
