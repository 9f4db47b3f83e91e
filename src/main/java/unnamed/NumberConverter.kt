/*
 * Widens an Int to a Double; every Int value converts exactly.
 */
package unnamed

/** Number conversions. */
object NumberConverter {
    fun toDouble(value: Int): Double = value.toDouble()
}
