/*
 * Turns a list of float prices into Williams %R values and maps the latest to a bet direction.
 * computeWillR writes one value per full window of params.period samples into state.values, with
 * the first output index in firstBuffer and the count in secondBuffer. calculate then reads the
 * last element of state.values. Both methods cast buffers to MomState and details to WillRParams.
 */
package unnamed

import com.qexpress.tool.R
import java.io.IOException

internal class WillRIndicator(
    requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    getPlatformTimeUseCase: GetPlatformTimeUseCase,
    randomDirectionCalculator: Asset,
    private val core: Core,
    tradingAssetsProvider: TradingAssetsProvider,
    subscribeToValueUpdatesUseCase: SubscribeToValueUpdatesUseCase,
    willRIndicatorParamsProvider: WillRIndicator2,
    appDataRepository: AppData
) : IndicatorDirectionCalculator(
    requestCandlesHistoryUseCase,
    getPlatformTimeUseCase,
    randomDirectionCalculator,
    tradingAssetsProvider,
    subscribeToValueUpdatesUseCase,
    willRIndicatorParamsProvider,
    appDataRepository
) {

    override val indicatorKey = "wpr"
    override val indicatorInfo = IndicatorInfo(IndicatorCategory.Technical, R.string.willr_not_localized)

    override suspend fun calculate(buffers: BetAction.Buffers, details: IndicatorDetails): BetAction? {
        val state = buffers as MomState

        val params = details as WillRIndicator2.WillRParams

        val real = state.values.last()
        log("real: $real")

        // Below -50 gives CALL_UP and above -50 gives PUT_DOWN; exactly -50, or NaN, where both
        // comparisons fail, gives the neutral result.
        return when {
            real < -50.0 -> {
                buildResult(BetContext.BetStep.CALL_UP, params)
            }
            real > -50.0 -> {
                buildResult(BetContext.BetStep.PUT_DOWN, params)
            }
            else -> {
                neutralResult()
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun computeWillR(
        list: List<Float>,
        calculatorCompanion: DirectionCalculatorCompanion,
        details: IndicatorDetails,
        buffers: BetAction.Buffers
    ): CalculationResult {
        val params = details as WillRIndicator2.WillRParams

        val state = buffers as MomState
        val highies = list.toFloatArray()
        val lowies = list.toFloatArray()
        val closies = list.toFloatArray()
        // An empty list gives index -1, which ends in OutOfRangeEndIndex.
        val index = list.lastIndex
        var optTimePeriod = params.period

        // Williams %R: values go to state.values, begin index and count to the two buffers.
        val result = when {
            index >= 0 && index >= 0 -> {
                when {
                    // Int.MIN_VALUE selects the default period.
                    optTimePeriod == Int.MIN_VALUE -> optTimePeriod = 14
                    // Periods below 2 or above 100000 return BadParam before any output is
                    // written.
                    optTimePeriod < 2 || optTimePeriod > 100000 -> return CalculationResult.BadParam
                    else -> {}
                }

                var lowestIdx = -1
                // Each output needs lookbackTotal earlier samples. With period 14 and 20 samples,
                // minidx is 13 and index 19, so outputs cover positions 13 to 19, seven values.
                val lookbackTotal = optTimePeriod - 1
                val minidx = if (lookbackTotal > 0) lookbackTotal else 0
                // With fewer samples than one period, begin index and count are both 0.
                if (minidx > index) {
                    firstBuffer.size = 0
                    secondBuffer.size = 0
                } else {
                    // trailingIdx starts at 0 and moves with through, so the window is always
                    // trailingIdx..through, one period long.
                    var trailingIdx = minidx - lookbackTotal
                    var outIdx = 0
                    var llOut = 0.0
                    var hhOut = 0.0
                    var diff = 0.0
                    var tmp: Double
                    var highestIdx = -1
                    for (through in minidx..index) {
                        tmp = lowies[through].toDouble()
                        // The lowest value is rescanned over the window only when its index has
                        // slid out; otherwise only the new sample can replace it.
                        if (lowestIdx < trailingIdx) {
                            llOut = lowies[trailingIdx].toDouble()
                            lowestIdx = trailingIdx
                            var i = lowestIdx
                            while (++i <= through) {
                                tmp = lowies[i].toDouble()
                                if (tmp < llOut) {
                                    llOut = tmp
                                    lowestIdx = i
                                }
                            }
                            // diff is (high - low) / -100, so (high - close) / diff gives -100 *
                            // (high - close) / (high - low), in the range -100 to 0.
                            diff = (hhOut - llOut) / -100.0
                        } else if (tmp <= llOut) {
                            diff = (hhOut - tmp) / -100.0
                            llOut = tmp
                            lowestIdx = through
                        }
                        tmp = highies[through].toDouble()
                        // The same sliding logic for the highest value; it runs after the low
                        // branch and recomputes diff from the final high and low.
                        if (highestIdx < trailingIdx) {
                            hhOut = highies[trailingIdx].toDouble()
                            highestIdx = trailingIdx
                            var j = highestIdx
                            while (++j <= through) {
                                tmp = highies[j].toDouble()
                                if (tmp > hhOut) {
                                    hhOut = tmp
                                    highestIdx = j
                                }
                            }
                            diff = (hhOut - llOut) / -100.0
                        } else if (tmp >= hhOut) {
                            highestIdx = through
                            diff = (tmp - llOut) / -100.0
                            hhOut = tmp
                        }
                        // If neither extreme changed, diff keeps its previous value, which still
                        // fits. Example: high 10, low 0, close 7 gives diff -0.1 and value -30; a
                        // flat window gives 0.
                        if (diff != 0.0) {
                            state.values[outIdx++] = (hhOut - closies[through]) / diff
                        } else {
                            state.values[outIdx++] = 0.0
                        }
                        ++trailingIdx
                    }
                    // firstBuffer.size takes the begin index minidx and secondBuffer.size the
                    // number of values written.
                    firstBuffer.size = minidx
                    secondBuffer.size = outIdx
                }
                CalculationResult.Success
            }
            else -> {
                CalculationResult.OutOfRangeEndIndex
            }
        }
        return result
    }

}
