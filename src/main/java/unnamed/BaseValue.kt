package unnamed

/**
 * A number read from an offset: [percent] of [base], combined by the subclass.
 */
abstract class BaseValue(offset: Int, length: Int, rate: Double, val client: ApiClient) {
    val percent: Double = rate
    val base: Int = length
    val offset: Double = computeOffset(offset, rate)

    abstract fun getValue(): Double

    abstract fun setValue(value: Double)

    abstract fun combine(a: Double, b: Int, c: Double): Double

    abstract fun computeOffset(a: Int, b: Double): Double
}
