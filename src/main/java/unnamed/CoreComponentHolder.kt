package unnamed

/** Keeps the one CoreComponent of the process. */
object CoreComponentHolder {
    @Volatile
    var component: CoreComponent? = null
}
