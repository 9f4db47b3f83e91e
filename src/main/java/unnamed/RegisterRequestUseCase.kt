package unnamed

/** Sends a registration request. */
interface RegisterRequestUseCase
