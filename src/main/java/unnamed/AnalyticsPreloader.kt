package unnamed

/** Creates an analytics SDK's instance ahead of its first use, on a background thread. */
object AnalyticsPreloader {
    fun preload(factory: () -> Any) {
        Thread({ factory() }, "analytics-preload").apply { isDaemon = true }.start()
    }
}
