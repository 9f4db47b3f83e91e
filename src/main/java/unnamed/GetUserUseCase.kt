package unnamed

/** Reloads the signed-in user. */
interface GetUserUseCase : LocalUserUseCase
