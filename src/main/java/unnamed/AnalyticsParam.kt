package unnamed

/** User properties; each is sent under its name in lower case. */
enum class AnalyticsParam {
    USER_ID,
    EMAIL,
    CURRENCY,
    REGISTRATED,
    AFF_ID,
    FTD,
    COUNTER_MAKE_DEPOSIT,
    INITIAL_WRONG_BALANCE,
    LANGUAGE,
    PLATFORM_APP_INSTALLED,
    ENTER_WRONG_ACCOUNT,
}
