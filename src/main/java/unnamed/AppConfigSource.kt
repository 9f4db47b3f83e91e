package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMinMaxBet
import kotlinx.coroutines.flow.StateFlow

/** The app's bet limits: the min/max bet per currency code (lower case) of the user's accounts. */
class AppConfigSource(private val minMaxMap: StateFlow<Map<String, CommonMinMaxBet>>) {
    suspend fun query(arguments: QueryArguments): Any = minMaxMap.value
}
