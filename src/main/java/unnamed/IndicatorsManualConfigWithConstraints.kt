/*
 * Bundles a named indicator key with its list of constrained parameter items.
 */
package unnamed

data class IndicatorsManualConfigWithConstraints(val name: String,  val key : TrendIndicator, val paramsWithConstraints: List<IndicatorItem>)
