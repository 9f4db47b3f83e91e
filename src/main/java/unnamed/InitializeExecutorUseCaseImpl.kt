/*
 * Drives two executors in step: initialize and connect reach the real-connection executor only if
 * the WebSocket executor returns true.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError

class InitializeExecutorUseCaseImpl(
    private val executor: WebSocketRequestExecutor,
    private val realExecutor: RealConnectionExecutor
) : InitializeExecutorUseCase(executor) {
    override suspend fun execute() = executor.initialize()
            && realExecutor.initialize()

    override suspend fun connect(handleError: (CommonError) -> Unit)
            = executor.connect(handleError) &&  realExecutor.connect(handleError)

    /**
     * Returns the real executor's disconnect result; the WebSocket disconnect runs after it.
     */
    override suspend fun closeConnection() = realExecutor.disconnect().also { executor.disconnect() }
}
