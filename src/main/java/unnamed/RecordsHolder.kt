package unnamed

/** The robot's events for the screens. */
object RecordsHolder {
    val insufficientFunds = Record.INSUFFICIENT_BALANCE_ERROR
}
