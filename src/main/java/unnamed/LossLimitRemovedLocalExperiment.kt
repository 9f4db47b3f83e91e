package unnamed

/**
 * The experiment that removes the robot's loss limit. No experiment service is in the build, so
 * every user is in the control group, which keeps the loss limit.
 */
class LossLimitRemovedLocalExperiment {
    fun isLossLimitAvailable(): Boolean = true

    /** Whether the experiment removes the loss limit. */
    fun isEnabled(): Boolean = !isLossLimitAvailable()
}
