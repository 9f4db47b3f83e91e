package unnamed

/**
 * A POST to [path]; the [Body] parameter goes out as JSON.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Post(val path: String)
