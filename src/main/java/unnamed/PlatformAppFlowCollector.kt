/*
 * Turns the nullable config StateFlow into a Flow of the platform-app flag, which emits null while
 * no config is present.
 */
package unnamed

import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

// Maps each CommonConfig of the source flow to its platform-app flag.
class PlatformAppFlowCollector(private val configFlow: StateFlow<CommonConfig?>) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Collecting a StateFlow never completes on its own, so this suspends until the collecting
        // coroutine is cancelled.
        configFlow.collect(
            MappedConfigCollector(collector)
        )
    }

    class MappedConfigCollector<T>(
        private val simpleFlow: FlowCollector<Boolean?>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A null config maps to null instead of failing.
            simpleFlow.emit((value as CommonConfig?)?.platformAppEnabled)
        }
    }

}
