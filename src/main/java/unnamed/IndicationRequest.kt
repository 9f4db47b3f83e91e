package unnamed

import com.api.core.backend.repositories.trading.models.common.CommonChartEntriesHistoryPoint

/** The candles (oldest first) an indication is asked for. */
internal class IndicationRequest(val candles: List<CommonChartEntriesHistoryPoint>)
