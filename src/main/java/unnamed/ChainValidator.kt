package unnamed

/** A block run when a producer's channel closes. */
typealias ChainValidator<T> = () -> T
