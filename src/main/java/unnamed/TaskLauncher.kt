package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object TaskLauncher {
    /** Launches [block] in [scope] on [context]; a null [start] starts it at once. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = scope.launch(context, start ?: CoroutineStart.DEFAULT) { block(this) }
}
