package unnamed

/**
 * The money-management strategies, each with its label and whether it needs PRO. The strategy
 * chooser names them FIXED, CONSERVATIVE, OPTIMAL, AGGRESSIVE; the calculators (in the same order)
 * are the fixed amount, the proportional, the geometric and the offset one; WITHOUT bets the fixed
 * amount too.
 */
enum class AllocationMode(val label: String, val modelAvailability: Availability) {
    FIXED("fixed", Availability.FREE),
    CONSERVATIVE("conservative", Availability.FREE),
    OPTIMAL("optimal", Availability.FREE),
    AGGRESSIVE("aggressive", Availability.PRO),
    WITHOUT("without", Availability.FREE),
}
