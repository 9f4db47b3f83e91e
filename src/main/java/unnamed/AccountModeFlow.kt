package unnamed

import kotlinx.coroutines.flow.Flow

/** The balances with the chosen account mode, as they change. */
typealias AccountModeFlow = Flow<AccountModeSuspendFunction>
