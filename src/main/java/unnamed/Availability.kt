package unnamed

/**
 * Whether an indicator is free or needs PRO (the premium signal).
 */
enum class Availability {
    FREE,
    PRO,
}
