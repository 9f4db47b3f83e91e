package unnamed

/** The robot options screen's callbacks. */
interface RobotOptionsCallbacks
