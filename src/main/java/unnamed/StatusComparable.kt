/*
 * Comparable base that prepares both sides, compares them and finishes both when they compare
 * equal.
 */
package unnamed

abstract class StatusComparable : Comparable<StatusComparable> {
    abstract fun prepare()

    abstract fun finish()

    final override fun compareTo(other: StatusComparable): Int {
        prepare()
        other.prepare()
        // Both sides are compared at the same ERROR severity
        val severity = Severity.ERROR

        // Comparing a value with itself always gives 0, so every pair compares equal and finish
        // runs on both sides.
        val result: Int = severity.compareTo(severity)
        if (result == 0) {
            finish()
            other.finish()
        }
        return result
    }
}
