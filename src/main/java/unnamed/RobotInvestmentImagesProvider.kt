package unnamed

/** The investment card's pictures (held by its view model). */
interface RobotInvestmentImagesProvider
