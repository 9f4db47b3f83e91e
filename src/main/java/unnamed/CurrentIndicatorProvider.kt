package unnamed

/** The indicator the robot trades by. */
interface CurrentIndicatorProvider
