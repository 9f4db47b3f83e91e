package unnamed

/** The investment card an added chart view reports to (only held). */
class ObserverCallback(val part: RobotInvestmentPart)
