package unnamed

/**
 * The parameter sent as the JSON request body; a null value sends none.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Body
