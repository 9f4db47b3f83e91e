package unnamed

/** MainActivity's name for the app's reporter; the DI graph provides it as ReporterBase. */
typealias ReporterWrapper = com.base.feature.analytics.reporters.ReporterBase
