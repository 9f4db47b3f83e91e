/*
 * Pairs an asset string with optional ScreenData, which may be null.
 */
package unnamed

class ResultWrapper(val asset: String, val screenData: ScreenData?)
