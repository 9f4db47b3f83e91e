package unnamed

/** Reports a robot bet to the app's API. */
interface AddRobotBetIdUseCase {
    suspend fun execute(betId: Long)
}
