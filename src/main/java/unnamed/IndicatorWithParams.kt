/*
 * Pairs an Indicator with its details, which may be null.
 */
package unnamed

data class IndicatorWithParams(
    val indicator: Indicator,
    val params: IndicatorDetails?
)
