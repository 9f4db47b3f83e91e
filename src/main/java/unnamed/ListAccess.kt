package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntryPoint

object ListAccess {
    /** The latest of [points]; throws on an empty list. */
    fun pickEntry(points: List<CommonChartEntryPoint>): CommonChartEntryPoint = points.last()
}
