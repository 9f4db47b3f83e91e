package unnamed

/** Stages of the user's way from the demo to a real account. */
enum class DemoMode {
    TRY_DEMO,
    TRY_DEMO_TIME,
    TRY_REAL,
    TRY_REAL_TIME,
    ACTIVATION,
    MAKE_DEPOSIT,
    LOGIN_RIGHT_ACCOUNT_TIME,
    LOGIN_WRONG_ACCOUNT_TIME,
}
