package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The error a screen shows: shown, hidden, and the one shown now (null while none). */
interface ErrorOperations {
    fun errorFlow(): Flow<ProfileEvent.Show?>

    fun show(scope: CoroutineScope, event: ProfileEvent.Show)

    fun hideError()
}
