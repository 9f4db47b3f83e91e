package unnamed

/** Reports the registration's events. */
interface AnalyticsUseCase
