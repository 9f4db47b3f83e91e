package unnamed

/** Gives the device's identifiers for analytics (the first commit's `SubIdProviderBase`, pending, is one). */
interface SubIdProvider
