package unnamed

/**
 * One step of a field-by-field hash: adds [value]'s hash to [result], then multiplies by
 * [multiplier].
 */
object HashCodes {
    fun hash(value: Any?, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
