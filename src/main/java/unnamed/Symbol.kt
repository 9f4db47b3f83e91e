package unnamed

/** A unique marker value, printed as its [symbol]. */
class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
