package unnamed

/** Another name the indicator sheet uses for [FunctionReferenceImpl]. */
typealias FunctionReferenceAdapter = FunctionReferenceImpl
