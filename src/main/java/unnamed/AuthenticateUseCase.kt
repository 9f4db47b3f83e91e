package unnamed

/** Signs a new account in. */
interface AuthenticateUseCase
