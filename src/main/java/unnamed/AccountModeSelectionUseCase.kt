package unnamed

import kotlinx.coroutines.flow.Flow

/** The chosen account mode, and the choice of another one. */
interface AccountModeSelectionUseCase {
    val AccountMode: Flow<AccountMode>

    suspend operator fun invoke(selection: AccountModeSelection): Boolean
}
