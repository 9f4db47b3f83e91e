/*
 * Gives BetRequestSource a second name; both names denote one type.
 */
package unnamed

typealias PlatformAssetHolder = BetRequestSource
