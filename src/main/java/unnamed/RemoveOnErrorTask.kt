package unnamed

import okhttp3.internal.http2.ErrorCode as StreamErrorCode

internal class RemoveOnErrorTask(
    name: String,
    val owner: StreamConnection,
    val key: Int,
    val errorCode: StreamErrorCode
) : QueuedTask(name, true) {
    override fun execute(): Long {
        // Report the error code, then drop the key from the pending set.
        owner.appConfigUtils.getViewModelScope(errorCode)
        // The owner's lock covers only the removal, not the error report above.
        synchronized(owner) {
            owner.pendingKeys.remove(key)
        }
        return -1
    }
}
