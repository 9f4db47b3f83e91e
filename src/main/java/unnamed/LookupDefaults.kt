package unnamed

/** The lookup trackers; DEFAULT records nothing. */
enum class LookupDefaults {
    DEFAULT,
}
