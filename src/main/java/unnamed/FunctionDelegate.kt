package unnamed

/** The function a function reference stands for (Kotlin's own function type). */
typealias FunctionDelegate<R> = Function<R>
