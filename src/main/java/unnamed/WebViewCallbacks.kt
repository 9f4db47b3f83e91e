package unnamed

/** The web-view screens' callbacks, as their view models are given them. */
interface WebViewCallbacks
