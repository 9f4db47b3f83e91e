/*
 * Builds a changed copy of a chart indicator's settings after one value is edited. The concrete
 * params type picks the branch, and the id picks which field in it is replaced. Each new value is
 * clamped to the range that field.toRange returns for the negated clipping flag. Null comes back
 * when the params type or the id for that type is not handled.
 */
package unnamed

internal object ParamsValueUpdater {

    @JvmStatic
    fun updateParams(
        id: IndicatorParamId,
        newValue: Double,
        params: IndicatorParams,
        field: IndicatorField,
        clipping: Boolean,
    ): IndicatorParams? =
        when {
            // Each branch accepts only the ids its params type has, so a valid id sent with the
            // wrong params type still yields null.
            params is MacdUseCase.MACDParams -> {
                when (id) {
                    // Integer fields drop the fraction through toInt before clamping: 26.8 becomes
                    // 26, and a value past either end of the range moves to that end.
                    IndicatorParamId.firstLine -> params.copy(firstLine = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    IndicatorParamId.secondLine -> params.copy(secondLine = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    IndicatorParamId.signal -> params.copy(signal = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    else -> null
                }
            }

            params is StochasticIndicatorUseCase.StochasticParams -> {
                when (id) {
                    IndicatorParamId.kPeriod -> params.copy(k = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    IndicatorParamId.dPeriod -> params.copy(d = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    // The smoothing id writes to the field named m.
                    IndicatorParamId.smoothing -> params.copy(m = newValue.toInt().coerceIn(field.toRange(!clipping)))
                    else -> null
                }
            }

            params is BollingerBandsIndicator.Params -> {
                when (id) {
                    IndicatorParamId.period -> {
                        val newPeriod = newValue.toInt().coerceIn(field.toRange(!clipping))
                        params.copy(period = newPeriod)
                    }

                    IndicatorParamId.multiplier -> {
                        // The multiplier keeps its fraction and is bounded by the integer range
                        // ends as doubles, so with 1..5, 2.5 stays 2.5 and 7.3 becomes 5.0.
                        val newMultiplier = newValue.coerceIn(
                            field.toRange(!clipping).first.toDouble(),
                            field.toRange(!clipping).last.toDouble()
                        )
                        params.copy(multiplier = newMultiplier)
                    }

                    else -> null
                }
            }

            // CCI and RSI params accept only a period edit.
            params is CciIndicator.CCIParams -> {
                when (id) {
                    IndicatorParamId.period -> {
                        val newPeriod = newValue.toInt().coerceIn(field.toRange(!clipping))
                        params.copy(period = newPeriod)
                    }

                    else -> null
                }
            }

            params is RsiIndicatorProvider.RSIParams -> {
                when (id) {
                    IndicatorParamId.period -> {
                        val newPeriod = newValue.toInt().coerceIn(field.toRange(!clipping))
                        params.copy(period = newPeriod)
                    }

                    else -> null
                }
            }

            else -> null
        }
}
