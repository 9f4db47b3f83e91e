package unnamed

sealed class IndicatorState(
    val indicator: Indicator
) {
    class Hidden(indicator: Indicator) : IndicatorState(indicator)
    class Shown(indicator: Indicator) : IndicatorState(indicator)
    /**
     * Only Toggled carries an on flag; every state keeps its indicator.
     */
    class Toggled(val isOn: Boolean, indicator: Indicator) : IndicatorState(indicator)
}
