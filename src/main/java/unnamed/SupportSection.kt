package unnamed

/** The parts of the support screen. */
enum class SupportSection {
    NEED_HELP,
    FAQ,
    ISSUE_CATEGORIES,
    POPULAR_QUESTIONS,
}
