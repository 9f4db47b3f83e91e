package unnamed

/** Sets the robot's limits of the chosen account mode from what the user typed. */
interface RiskManagementChangeUseCase {
    suspend fun updateProfitLimit(limit: String)

    /** The loss limit; [sessionStart] when it is set as the robot's run starts. */
    suspend fun updateLimits(limitString: String, sessionStart: Boolean)
}
