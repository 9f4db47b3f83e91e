/*
 * Abstract BaseLoadingFragment with LoadingStateHandler fixed; subclasses choose only VB, a
 * ScreenPartBinding.
 */
package unnamed

abstract class BaseChartHandler <VB: ScreenPartBinding> : BaseLoadingFragment<LoadingStateHandler, VB>()
