package unnamed

/** The account the robot trades on. */
enum class AccountMode {
    DEMO,
    REAL;

    val isDemo: Boolean get() = this == DEMO
}
