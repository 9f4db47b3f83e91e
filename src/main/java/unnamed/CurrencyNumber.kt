/*
 * Pairs an amount with a currency code, defaulting to USD and zero.
 */
package unnamed

data class CurrencyNumber(
    val currencyCode: String = "USD",
    val value: Double = 0.0
) {
    companion object {
        @JvmStatic
        fun of(value: Double, currencyCode: String): CurrencyNumber {
            // Arguments are swapped into constructor order.
            return CurrencyNumber(currencyCode, value)
        }
    }
}
