package unnamed

/** How the Robot screen's texts look in a trading state: a text appearance style. */
data class RobotViewState(val style: Int)
