package unnamed

/** The user's email work, handed to the profile's use cases. */
interface EmailUseCaseBase
