package unnamed

/** What the trading loop records for the screens: a state of the bet or an error. */
open class Record {
    class Error(val code: String) : Record()

    /** A limit ended the run: the run's profit or loss and the balance it left. */
    class LimitReached(val loss: Boolean, val amount: String, val endBalance: String) : Record()

    companion object {
        val NO_DEALS_TO_CLOSE = Error("NO_DEALS_TO_CLOSE")
        val INSUFFICIENT_BALANCE_ERROR = Error("INSUFFICIENT_BALANCE_ERROR")
        val VERIFICATION_ERROR = Error("VERIFICATION_ERROR")
        val OPEN_TRADES_LIMIT_EXCEEDED = Error("OPEN_TRADES_LIMIT_EXCEEDED")
    }
}
