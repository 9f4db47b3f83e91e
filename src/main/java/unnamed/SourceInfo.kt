package unnamed

/** Where a compiled continuation's code stands in its source: file, line, class and method. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SourceInfo(val f: String, val l: Int, val c: String, val m: String)
