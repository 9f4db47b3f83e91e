package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/** The steps of the executor's connect/receive design under their names. */
suspend fun ExecutorCalls<*>.onConnected() = onOpen()

fun ExecutorCalls<*>.onDisconnected() = onClose()

/** The socket's messages as text. */
fun ExecutorCalls<*>.receiveMessages(): Flow<ResultModel<String>> =
    connectionFlow().filterNotNull().map { ResultModel.Success(it.value.toString()) }

/** The contexts an executor's steps run in: [flow] is the connection's (without its job). */
class ExecutorContexts(val flow: CoroutineContext)

val WebSocketRequestExecutorBase<*>.injectMembers: ExecutorContexts
    get() = ExecutorContexts(ConnectionScope.coroutineContext.minusKey(Job))
