package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import java.io.IOException

/**
 * A robot direction calculator over one indicator: [run] reads the asset's last half hour of
 * minute candles, fills buffers with [computeWillR] and gives the direction [calculate] makes of
 * them; with no direction, the fallback of [randomDirectionCalculator] (its request source's
 * availability). The indicator's params come from [paramsProvider].
 */
internal abstract class IndicatorDirectionCalculator(
    private val requestCandlesHistoryUseCase: RequestCandlesHistoryUseCase,
    private val getPlatformTimeUseCase: GetPlatformTimeUseCase,
    private val randomDirectionCalculator: Asset,
    private val tradingAssetsProvider: TradingAssetsProvider,
    private val subscribeToValueUpdatesUseCase: SubscribeToValueUpdatesUseCase,
    private val paramsProvider: BaseIndicator,
    private val appDataRepository: AppData
) : BetAction() {

    /** A count an output step writes: the begin index or the number of values. */
    class OutputCount {
        var size = 0
    }

    abstract val indicatorKey: String

    abstract val indicatorInfo: IndicatorInfo

    /** The begin index of the last calculation's outputs. */
    val firstBuffer = OutputCount()

    /** The number of outputs the last calculation wrote. */
    val secondBuffer = OutputCount()

    abstract suspend fun calculate(buffers: BetAction.Buffers, details: IndicatorDetails): BetAction?

    @Throws(IOException::class)
    abstract suspend fun computeWillR(
        list: List<Float>,
        calculatorCompanion: DirectionCalculatorCompanion,
        details: IndicatorDetails,
        buffers: BetAction.Buffers
    ): CalculationResult

    override fun injectMembers(): String = indicatorKey

    override suspend fun run(params: DirectionCalculatorParams): BetStep {
        val details = paramsProvider.getParams()
        val endTime = System.currentTimeMillis() / 1000
        val history = requestCandlesHistoryUseCase.requestWithTimeFrame(
            params.asset.asset.symbolOrName, endTime - 30 * 60, endTime, 10, false, 60
        )
        val closes = (history as? ResultOk)?.value.orEmpty().map { it.closeValue }
        val buffers = MomState(closes.size)
        val result = computeWillR(closes, DirectionCalculatorCompanion, details, buffers)
        if (result == CalculationResult.Success && secondBuffer.size > 0) {
            // Only the values written are the outputs, the latest last.
            buffers.values = buffers.values.copyOf(secondBuffer.size)
            calculate(buffers, details)?.let { return it.run(params) }
        }
        return injectMembers(randomDirectionCalculator)
    }

    /** A result that bets [step]. */
    protected fun buildResult(step: BetStep, params: IndicatorDetails): BetAction = object : BetAction() {
        override suspend fun run(params: DirectionCalculatorParams): BetStep = step

        override fun injectMembers(): String = indicatorKey
    }

    /** No direction. */
    protected fun neutralResult(): BetAction? = null

    protected fun log(message: String) {
        Logger.log("$indicatorKey: $message")
    }
}
