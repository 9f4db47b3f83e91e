/*
 * Holds an indicator's current value with integer bounds and converts them to a range.
 */
package unnamed

data class IndicatorFieldsWithConstraints(
    val id: IndicatorId,
    val current: Number,
    val min: Int,
    val max: Int
) {
    /**
     * Unbounded ignores min and max and gives 0..Int.MAX_VALUE; otherwise min 5, max 10 gives
     * 5..10.
     */
    fun toRange(unbounded: Boolean) = IntRange(
        if (unbounded) 0 else min,
        if (unbounded) Int.MAX_VALUE else max
    )
}
