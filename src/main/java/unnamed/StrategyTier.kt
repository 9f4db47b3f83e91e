package unnamed

/** The tier a strategy is offered in, and the availability of the strategies in it. */
enum class StrategyTier(val availability: Availability) {
    FREE(Availability.FREE),
    PRO(Availability.PRO),
}
