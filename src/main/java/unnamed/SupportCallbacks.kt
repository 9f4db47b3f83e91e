package unnamed

/** The Support tab's actions that lead out of the tab (to the chat with support). */
interface SupportCallbacks
