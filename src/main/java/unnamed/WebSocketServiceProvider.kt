/*
 * Gives AccountRepository a second name; both names refer to the same type.
 */
package unnamed

typealias WebSocketServiceProvider = AccountRepository
