/*
 * Lets code refer to the app's line chart view ChartHost as ChartView.
 */
package unnamed

typealias ChartView = ChartHost
