package unnamed

/** The use cases of registering and signing in. */
interface RegisterAndLoginContract
