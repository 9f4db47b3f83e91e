package unnamed

/** The platform's time, as the indicator calculators are given it. */
interface GetPlatformTimeUseCase
