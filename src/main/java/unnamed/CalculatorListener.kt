package unnamed

/** Told when a calculator is replaced by another. */
interface CalculatorListener {
    fun onStrategyChanged(newCalculator: Calculator)
}
