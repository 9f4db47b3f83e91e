/*
 * Defines the MACD indicator use case. Its parameter class defaults to 12, 26 and 9, and the span
 * and buffer sizes are derived from those values.
 */
package unnamed

class MacdUseCase(
    indicatorParamsUseCase: IndicatorParamsUseCase,
) : IndicatorUseCase(indicatorParamsUseCase) {
    override val type: IndicatorType = IndicatorType.MACD

    override fun getParamsClass() = MACDParams::class.java

    override fun createParams(): MACDParams {
        return MACDParams()
    }

    data class MACDParams(
        @ParamKey("firstLine") val firstLine: Int = 12,
        @ParamKey("secondLine") val secondLine: Int = 26,
        @ParamKey("signal") val signal: Int = 9,
    ) : IndicatorDetails {
        fun getPeriod(): Int {
            return firstLine
        }

        /**
         * With the defaults, the span is 26 + 9 = 35.
         */
        override fun getSpan(): Int {
            return secondLine + signal
        }

        /**
         * All three arrays get the same length, secondLine + signal, which is 35 with the
         * defaults. The firstLine value plays no part in sizing.
         */
        override fun createBuffers(): TripleDoubleArray {
            val buffer = secondLine + signal
            return TripleDoubleArray(
                firstLine = DoubleArray(buffer),
                secondLine = DoubleArray(buffer),
                signal = DoubleArray(buffer),
            )
        }
    }
}
