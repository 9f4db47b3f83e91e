/*
 * Gives TimeSelectionsProvider the second name EventLog; both names denote one type.
 */
package unnamed

typealias EventLog = TimeSelectionsProvider
