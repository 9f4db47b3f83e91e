package unnamed

/** Skips the tutorial after a registration. */
interface SkipTutorialUseCase
