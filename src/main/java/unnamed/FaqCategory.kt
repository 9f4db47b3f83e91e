package unnamed

/** The sections of the FAQ. */
enum class FaqCategory {
    TRADING,
    ROBOTS,
    ACCOUNT,
    DEPOSITWITHDRAW,
}
