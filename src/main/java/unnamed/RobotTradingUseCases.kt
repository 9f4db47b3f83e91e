package unnamed

import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** What a run's start reads: the indicator the robot trades by and the app's config. */
class RobotTradingUseCases(val currentIndicatorProvider: StateFlow<Indicator?>, val configFlow: Flow<CommonConfig>)
