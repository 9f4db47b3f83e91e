/*
 * Gives ChartHost a second name; both names denote the same type.
 */
package unnamed

typealias CandleChartView = ChartHost
