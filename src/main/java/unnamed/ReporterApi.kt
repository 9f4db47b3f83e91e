package unnamed

/** The analytics tracker as the verification screen is given it. */
interface ReporterApi : AnalyticsTracker
