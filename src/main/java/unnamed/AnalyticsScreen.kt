package unnamed

/** The screens whose showing is reported (under the action of the same name). */
enum class AnalyticsScreen {
    SCREEN_REGISTRATION,
    SCREEN_LOGIN,
}
