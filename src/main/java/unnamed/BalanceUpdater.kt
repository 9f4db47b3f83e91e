package unnamed

/** A money-management strategy the robot is started with. */
interface BalanceUpdater
