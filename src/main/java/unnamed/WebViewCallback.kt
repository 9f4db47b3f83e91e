package unnamed

/** A web-view screen's callback, kept by its view model. */
interface WebViewCallback
