package unnamed

/** Where a suspend function's continuation comes from: class, file, suspension lines, function. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ContinuationMetadata(
    val c: String = "",
    val f: String = "",
    val l: IntArray = [],
    val m: String = "",
)
