package unnamed

import kotlinx.coroutines.flow.Flow

/** The Robot screen's chart state as it changes. */
interface ChartStateSource {
    val state: Flow<ChartState>
}
