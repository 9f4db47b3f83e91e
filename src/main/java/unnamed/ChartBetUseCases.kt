/*
 * Passes three dependencies to AbstractChartCandlePresenter and answers chartHelper() with the
 * injected ChartAnimation, held as moveToChartEndUseCase.
 */
package unnamed

class ChartBetUseCases constructor (
    chartStartTimeProvider: ChartStartTimeProvider,
    priceLinesUseCase: PriceLinesUseCase,
    addBetOnChartUseCase: AddBetOnChartUseCase,
    val moveToChartEndUseCase: ChartAnimation
) : AbstractChartCandlePresenter(chartStartTimeProvider, priceLinesUseCase, addBetOnChartUseCase){

    override fun chartHelper(): ChartAnimation {
        return moveToChartEndUseCase
    }

}
