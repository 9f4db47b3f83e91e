package unnamed

/** Saves a new account's data. */
interface SaveDataUseCase
