package unnamed

/** Where an analytics call goes; DEFAULT is the app's usual set, its own events API among them. */
enum class AnalyticsSystem {
    DEFAULT,
    MIXPANEL,
    OUR_ANALYTICS,
    APPSFLYER,
}
