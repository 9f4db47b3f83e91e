package unnamed

/** Stores the robot's loss limit of the demo and the real account. */
interface LossLimitUseCaseApi {
    suspend fun checkDemo(value: () -> Long)

    suspend fun checkReal(value: () -> Long)
}
