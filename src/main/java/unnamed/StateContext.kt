package unnamed

/** What the chat connection's states share. */
interface StateContext
