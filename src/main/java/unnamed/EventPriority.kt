package unnamed

/** datatransport's event priorities, in the order of their stored values. */
enum class EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
