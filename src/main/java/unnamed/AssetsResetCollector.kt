/*
 * Clears both asset flows of the given AssetsManager on every value it receives, ignoring the
 * value itself.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AssetsResetCollector<T>(
    private val assetsManager: AssetsManager
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        assetsManager.apply {
            platformAssets.value = emptyList()
            commonAssets.value = emptyList()
        }
    }
}
