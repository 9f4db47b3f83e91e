package unnamed

/** The owner of the app's own events pipeline. */
typealias ExpEventsImpl = OurAnalyticsReporterImpl
