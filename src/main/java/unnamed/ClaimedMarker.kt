package unnamed

/** The state of an active [ClaimResult]. */
object ClaimedMarker {
    override fun toString() = "Active"
}
