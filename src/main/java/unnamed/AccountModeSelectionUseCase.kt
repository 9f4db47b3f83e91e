package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The chosen account mode, and the choice of another one. */
interface AccountModeSelectionUseCase {
    val AccountMode: Flow<AccountMode>

    /** The chosen account mode as last read (demo until the stored one is read). */
    fun onInit(): StateFlow<AccountMode>

    /** The same state under the platform page's name. */
    val accountMode: StateFlow<AccountMode> get() = onInit()

    /** The chosen account mode as it changes, under the currency lookup's form. */
    operator fun invoke(): Flow<AccountMode> = AccountMode

    fun execute(): Flow<AccountMode> = AccountMode

    fun accountModes(): Flow<AccountMode> = AccountMode

    suspend operator fun invoke(selection: AccountModeSelection): Boolean
}
