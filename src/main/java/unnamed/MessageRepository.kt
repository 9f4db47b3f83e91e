package unnamed

/** The chat's messages; MessageStateUpdater's transforms are over it. */
interface MessageRepository
