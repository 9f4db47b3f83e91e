package unnamed

/** The locally kept user, as PlatformUserUpdateBase takes it. */
interface LocalUserUseCase
