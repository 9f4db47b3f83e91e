package unnamed

/** A chrome client with nothing of its own, for pages that need no dialogs (the knowledge base). */
class SimpleWebChromeClient : WebChromeClientImpl()
