package unnamed

/** The platform page's callbacks to the app; the asset page only holds them. */
interface PlatformCallbacks
