package unnamed

import kotlinx.coroutines.flow.Flow

/** A value the chat's session sends under [key], as [valueFlow] gives it. */
interface SessionValueSource {
    val key: DataKey
    val valueFlow: Flow<String?>
}
