package unnamed

/**
 * Analytics events; each is sent under its name in lower case. The AppsFlyer names are chosen by
 * ordinal (AnalyticsUseCaseBase): SUCCESS_REGISTRATION is 9 and SUCCESS_LOGIN 13.
 */
enum class PlatformAppAction {
    OPEN_APP,
    SESSION_START,
    SEND_PUSH,
    NOTIFICATION_CLICK,
    WEB_VIEW_RELOADED,
    GO_TO_INSTALL_PLATFORM_APP,
    ACTIVATION_ACCOUNT_SHOW,
    ACTIVATION_ERROR,
    ERROR_REGISTRATION,
    SUCCESS_REGISTRATION,
    WRONG_ACCOUNT_REGISTRATION_OR_LOGIN,
    WRONG_ACCOUNT_LOGIN,
    ERROR_TRADING,
    SUCCESS_LOGIN,
    MAKE_DEPOSIT,
    FTD,
    DEAL_DONE,
    WIN_DEMO_LIMIT,
    WIN_PROFIT_FILTER,
    LOSE_LIMIT,
    LOSE_DEMO,
    LOSE_DEMO_TIME,
    LOSE_REAL,
    LOSE_REAL_TIME,
    PUSHES_DENIED,
}
