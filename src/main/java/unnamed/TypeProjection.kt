/*
 * Pairs a type with its variance as a read-only ProjectedType.
 */
package unnamed

class TypeProjection(val type: HostResult, val variance: Variance) : ProjectedType
