package unnamed

/** Counters of won bets per account. */
enum class AnalyticsCounter {
    COUNTER_WIN_DEMO,
    COUNTER_WIN_REAL,
}
