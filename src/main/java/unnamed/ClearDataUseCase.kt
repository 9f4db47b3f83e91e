package unnamed

/** Clears the signed-in user's data. */
interface ClearDataUseCase
