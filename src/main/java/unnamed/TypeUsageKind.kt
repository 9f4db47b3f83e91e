/*
 * Names the two usage kinds, SUPERTYPE and COMMON, that TypeUsages carries.
 */
package unnamed

enum class TypeUsageKind {
    SUPERTYPE,
    COMMON,
}
