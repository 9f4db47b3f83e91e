package unnamed

/** Identifies the app's user to analytics ([SubIdProviderBase] is one). */
interface UserIdentifierProvider
