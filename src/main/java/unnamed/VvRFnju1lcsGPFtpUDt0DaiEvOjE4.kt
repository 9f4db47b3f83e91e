package unnamed

/** An element with its index, as IndexedIterator gives it. */
typealias VvRFnju1lcsGPFtpUDt0DaiEvOjE4<T> = IndexedValue<T>
