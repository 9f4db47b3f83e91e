package unnamed

/** Whether the robot may place its bet now. */
sealed interface RateSetupResult
