package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow] with the asset page's ready flag collector ([launchAndCollect]) in its own scope. */
suspend fun LaunchAndCollectCoroutine(flow: Flow<Any?>, fragment: AssetWebFragment, holder: FlowHolder) = coroutineScope {
    launchAndCollect(this, flow, fragment, holder)
}
