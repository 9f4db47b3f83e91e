/*
 * Gives OpenedBet the second name BetItem; both name one type.
 */
package unnamed

typealias BetItem = OpenedBet
