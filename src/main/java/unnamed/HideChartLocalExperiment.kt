package unnamed

/** Whether the robot's chart is hidden: no experiment service is in the build, everyone is in the control group (shown). */
class HideChartLocalExperiment {
    fun isHideChart(): Boolean = false
}
