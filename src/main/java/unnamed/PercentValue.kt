/*
 * A BaseValue whose value is computed once from offset, percent and base, and can later be
 * replaced through setValue.
 */
package unnamed

class PercentValue(
    offset: Int,
    length: Int,
    rate: Double,
    client: ApiClient
) : BaseValue(offset, length, rate, client) {
    /**
     * With offset 10, percent 50 and base 4, this is 10 + 0.5 × 4 × 2 = 14.0.
     */
    @JvmField
    var value: Double = offset + percent / 100.0 * base.toDouble() * 2

    override fun getValue(): Double {
        return value
    }

    override fun combine(a: Double, b: Int, c: Double) = a + b + c

    override fun computeOffset(a: Int, b: Double): Double {
        return a + b * 2
    }

    override fun setValue(value: Double) {
        this.value = value
    }

}
