package unnamed

/** How many indicators bet up and how many down; the majority is the summary's direction. */
data class Summary(val up: Int = 0, val down: Int = 0) {
    val direction: BetStep?
        get() = when {
            up > down -> BetStep.CALL_UP
            down > up -> BetStep.PUT_DOWN
            else -> null
        }

    fun add(step: BetStep?): Summary = when (step) {
        BetStep.CALL_UP -> copy(up = up + 1)
        BetStep.PUT_DOWN -> copy(down = down + 1)
        else -> this
    }
}
