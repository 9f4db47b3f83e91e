/*
 * When a DataStore scope is cancelled, fails a pending update action by completing its completion
 * exceptionally, using the given error or a new CancellationException if none was given.
 */
package unnamed

import java.util.concurrent.CancellationException

internal object ScopeCancelHandler : Function2<StoreActions.Action, Throwable?, Unit> {
    override fun invoke(msg: StoreActions.Action, e: Throwable?) {
        when (msg) {
            is StoreActions.Action.UpdateAction -> {
                val cause = e ?: CancellationException(
                    "DataStore scope was cancelled before updateData could complete"
                )
                msg.completion.completeExceptionally(cause)
            }
        }
    }
}
