package unnamed

/**
 * A GET to [path] that may carry a JSON body from its [Body] parameter.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(val path: String)
