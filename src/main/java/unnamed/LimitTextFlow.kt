package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** A limit's text while it is the chosen account's limit (null for the other account's). */
fun limitTextFlow(
    values: Flow<Long>,
    modes: Flow<AccountMode>,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    appData: AppData,
): Flow<String?> = combine(values, modes, accountModeSelectionUseCase.AccountMode, appData.currentUser) { value, mode, chosen, user ->
    if (mode != chosen) null else if (mode == AccountMode.REAL) "$value ${user?.currencyCode.orEmpty()}".trim() else value.toString()
}
