package unnamed;

public class RobotInvestmentViewModelBase {
}
