package unnamed;

/**
 * Placeholder for the first commit's RobotInvestmentViewModelBase.kt, which the robot helper brings in from pending/: the
 * DI graphs only name the class. Delete this file when RobotInvestmentViewModelBase.kt is in the build.
 */
public class RobotInvestmentViewModelBase {
}
