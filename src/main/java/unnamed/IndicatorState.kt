/*
 * An indicator is hidden, shown, or toggled with an enabled flag; every case carries the
 * indicator.
 */
package unnamed

sealed class IndicatorState(
    val indicator: Indicator
) {
    class Hidden(indicator: Indicator) : IndicatorState(indicator)
    class Shown(indicator: Indicator) : IndicatorState(indicator)
    class Toggled(val enabled: Boolean, indicator: Indicator) : IndicatorState(indicator)
}
