package unnamed

/** The asset page's resources; only held. */
interface ResourceProvider2
