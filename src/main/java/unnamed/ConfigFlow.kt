package unnamed

import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.flow.Flow

/** The app's config as it loads, null until it is loaded. */
class ConfigFlow(source: Flow<CommonConfig?>) : Flow<CommonConfig?> by source
