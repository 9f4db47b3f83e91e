package unnamed;

/** A value of the robot investment repository's queries (RobotInvestmentRepository), only held. */
public interface ChartPoint {
}
