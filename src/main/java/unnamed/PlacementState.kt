package unnamed

/** How a bet was placed. */
enum class PlacementState {
    AUTO_PLACED,
}
