package unnamed

/** datatransport's uploader: records the events it drops in [metricsStore]. */
class EventUploader(val metricsStore: MetricsStore)
