/*
 * Converts a computed indicator's parameters into an editable chart configuration. Each
 * configuration holds a display name, an IndicatorType key, and items that pair a title and color
 * resource with the allowed range of each parameter. The current values are read from the
 * receiver's own fields. Detail types without a branch here give null, so callers must handle a
 * missing configuration.
 */
package unnamed

import com.qexpress.tool.R

/**
 * The result depends only on the receiver's runtime class; any IndicatorDetails type not matched
 * below falls through to null, so a new indicator needs its own branch here before it gets a
 * configuration.
 */
fun IndicatorDetails.toChartConfig(): IndicatorsManualConfigWithConstraints? {
    return when (this) {
        is MacdUseCase.MACDParams -> {
            // MACD puts both moving-average periods in one item, each bounded 1 to 60 (for example
            // firstLine 12 and secondLine 26 both fit), with the signal period in a second item;
            // the histogram item has no ranges, so it carries only a title and color.
            IndicatorsManualConfigWithConstraints(
                name = "MACD",
                key = IndicatorType.MACD,
                paramsWithConstraints = listOf(
                    IndicatorItem(
                        title = "MACD line",
                        color = R.color.MACDLineColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.firstLine, firstLine, 1, 60),
                            ParamRange(IndicatorLine.secondLine, secondLine, 1, 60),
                        )
                    ),
                    IndicatorItem(
                        title = "Signal",
                        color = R.color.MACDSignalColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.signal, signal, 1, 60),
                        )
                    ),
                    IndicatorItem(
                        title = "Histogram",
                        color = R.color.MACDHistogramColor,
                        paramRanges = emptyList(),
                    )
                )
            )
        }
        is StochasticIndicatorUseCase.StochasticParams -> {
            // Stochastic allows %K and %D from 1 to 100, but the smoothing value m starts at 2, so
            // m = 1 is outside its range.
            IndicatorsManualConfigWithConstraints(
                name = "Stochastic",
                key = IndicatorType.Stochastic,
                paramsWithConstraints = listOf(
                    IndicatorItem(
                        title = "%K",
                        color = R.color.StochasticKColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.kPeriod, k, 1, 100),
                        )
                    ),
                    IndicatorItem(
                        title = "%D",
                        color = R.color.StochasticDColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.dPeriod, d, 1, 100),
                        )
                    ),
                    IndicatorItem(
                        title = "m",
                        color = R.color.StochasticMColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.smoothing, m, 2, 100),
                        )
                    )
                )
            )
        }
        is BollingerBandsIndicator.Params -> {
            // Bollinger Bands bound the SMA period to 2 through 60 and the deviation multiplier to
            // the narrow range 1 through 3.
            IndicatorsManualConfigWithConstraints(
                name = "Bollinger Bands",
                key = IndicatorType.BBands,
                paramsWithConstraints = listOf(
                    IndicatorItem(
                        title = "SMA",
                        color = R.color.BollingerSMAColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.period, period, 2, 60),
                        )
                    ),
                    IndicatorItem(
                        title = "Standard deviation",
                        color = R.color.BollingerStandardDeviationColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.multiplier, multiplier, 1, 3),
                        )
                    )
                )
            )
        }
        is RsiIndicatorProvider.RSIParams -> {
            // RSI has a single period parameter, bounded 2 to 45, inside one item.
            IndicatorsManualConfigWithConstraints(
                name = "RSI",
                key = IndicatorType.Rsi,
                paramsWithConstraints = listOf(
                    IndicatorItem(
                        title = "RSI",
                        color = R.color.RSIColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.period, period, 2, 45),
                        )
                    ),
                )
            )
        }
        is CciIndicator.CCIParams -> {
            // The CCI period ranges from 3 to 200.
            IndicatorsManualConfigWithConstraints(
                name = "CCI",
                key = IndicatorType.CCI,
                paramsWithConstraints = listOf(
                    IndicatorItem(
                        title = "CCI",
                        color = R.color.CCIColor,
                        paramRanges = listOf(
                            ParamRange(IndicatorLine.period, period, 3, 200),
                        )
                    ),
                )
            )
        }
        else -> {
            // A null result means this indicator has no manual configuration to show.
            null
        }
    }
}
