package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's settings a run's start reports: its deals' duration in seconds. */
class RobotTradingSettings(val tradeIntervalFlow: Flow<Long>)
