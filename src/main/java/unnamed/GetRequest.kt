package unnamed

/**
 * A GET to [path] without a body; [Query] parameters go into the URL.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GetRequest(val path: String)
