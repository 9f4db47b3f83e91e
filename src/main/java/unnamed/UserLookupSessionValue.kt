/*
 * Session value source for the USER_LOOKUP key. Its value flow completes without emitting, and
 * only subIdProvider is kept as a property.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserLookupSessionValue(
    val subIdProvider: SubIdProvider,
    removeAmplitudeLocalExperiment: RemoveAmplitudeLocalExperiment,
    appDataRepository: AppData,
) : SessionValueSource {

    override val key: DataKey
        get() = DataKey.USER_LOOKUP

    // completes without emitting a value
    override val valueFlow: Flow<String> = flow {
    }
}
