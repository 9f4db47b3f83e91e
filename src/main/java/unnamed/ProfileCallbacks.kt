package unnamed

/** What the profile screen hands to its host; the profile view model calls nothing on it yet. */
interface ProfileCallbacks
