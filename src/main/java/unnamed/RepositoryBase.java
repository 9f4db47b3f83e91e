package unnamed;

/** The base of the repositories (RobotInvestmentRepository's); no caller uses a member of it. */
public interface RepositoryBase {
}
