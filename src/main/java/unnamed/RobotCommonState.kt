package unnamed

/** The Robot screen's state: whether it shows its progress (null: no change). */
data class RobotCommonState(val progressVisibility: Boolean? = null)
