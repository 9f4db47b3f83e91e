package unnamed

/**
 * Passed where a builder callback is required and changes nothing.
 */
object PenaltyAction : Function1<PenaltyConfig.Builder, Unit> {
    // Leaves the penalty settings unchanged.
    override fun invoke(builder: PenaltyConfig.Builder) {
    }
}
