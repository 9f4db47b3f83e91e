/*
 * Names the three variance kinds a type parameter can carry.
 */
package unnamed

enum class Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE,
}
