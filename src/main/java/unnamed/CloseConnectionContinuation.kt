package unnamed

import kotlinx.coroutines.withContext

/**
 * Шаг закрытия соединения, выполняемый в контексте исполнителя запросов.
 */
internal class CloseConnectionContinuation(
    private val executor: WebSocketRequestExecutorBase<*>,
) {
    /**
     * Runs in the executor's injectMembers.flow context and returns Unit.
     */
    suspend operator fun invoke() = withContext(executor.injectMembers.flow) {
    }
}
