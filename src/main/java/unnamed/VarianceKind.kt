package unnamed

/** The variance under the name type parameters take it by. */
typealias VarianceKind = Variance
