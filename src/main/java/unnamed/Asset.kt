package unnamed

/** A robot asset: the request source whose availability gives its fallback direction. */
class Asset(val requestSource: BetRequestSource = defaultRequestSource)
