package unnamed

/** The JSON name of an event property's field. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class EventKey(val value: String)
