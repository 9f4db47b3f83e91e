/*
 * Gives OddsProvider, which holds the current bet's placement state, a second name.
 */
package unnamed

typealias NextBetStateManager = OddsProvider
