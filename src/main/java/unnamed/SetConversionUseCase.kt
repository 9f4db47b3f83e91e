package unnamed

/** Marks the registration as a conversion. */
interface SetConversionUseCase
