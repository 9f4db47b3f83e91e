package unnamed

object FloatMath {
    /** [base] moved by [fraction] of the way from [start] to [end]. */
    fun lerp(end: Float, start: Float, fraction: Float, base: Float): Float = base + fraction * (end - start)
}
