/*
 * Keeps the chosen account mode as a string preference under "account_mode" and reads it back as
 * the enum, with an unset value read as DEMO. The AccountMode getter builds a new mapped flow on
 * each access. modeState collects one such flow from construction onward, so onInit hands back the
 * latest mode at once, DEMO until the first read arrives. Saving a selection writes only the
 * mode's name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The account mode the user trades in, kept in the preferences; demo until another is chosen. */
class AccountModeSelectionUseCaseImpl(preferencesRepository: PreferencesRepository) :
    UseCase<String>(preferencesRepository), AccountModeSelectionUseCase {

    override val key: PreferenceStore.PreferenceKey<String> = PreferencesKeys.stringKey("account_mode")

    /**
     * valueOf throws if the stored string names no constant.
     */
    override val AccountMode: Flow<AccountMode>
        get() = getPreferences().map { name -> name?.let { unnamed.AccountMode.valueOf(it) } ?: unnamed.AccountMode.DEMO }

    private val modeState: StateFlow<unnamed.AccountMode> =
        AccountMode.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.IO), SharingStarted.Eagerly, unnamed.AccountMode.DEMO)

    override fun onInit(): StateFlow<unnamed.AccountMode> = modeState

    override suspend fun invoke(selection: AccountModeSelection): Boolean {
        savePersistent { selection.accountMode.name }
        return true
    }
}
