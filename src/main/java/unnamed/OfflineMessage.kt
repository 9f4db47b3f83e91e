package unnamed

/** The chat's row shown while support is offline. */
class OfflineMessage : ListEntry
