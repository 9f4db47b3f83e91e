package unnamed

/** How severe a status is. */
enum class Severity {
    ERROR
}
