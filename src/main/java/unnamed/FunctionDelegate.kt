package unnamed

/** The function reference a listener stands for ([FunctionReferenceImpl]). */
typealias FunctionDelegate<R> = FunctionReferenceImpl
