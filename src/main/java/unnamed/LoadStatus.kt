package unnamed

/** How far what a screen needs is loaded. */
enum class LoadStatus {
    LOW,
    IMMEDIATE,
}
