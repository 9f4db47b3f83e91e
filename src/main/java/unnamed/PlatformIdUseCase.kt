package unnamed

/** The user's platform id, as PlatformUserUpdateBase takes it. */
interface PlatformIdUseCase
