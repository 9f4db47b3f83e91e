package unnamed

/** An entry of the chat's item list. */
interface ListEntry
