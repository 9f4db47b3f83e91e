/*
 * TimeRange is another name for ValueRange; the two are the same type.
 */
package unnamed

typealias TimeRange = ValueRange
