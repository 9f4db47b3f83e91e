package unnamed

object TaskRunner {
    /** Tells [observer] the outcome [result] gets. */
    fun observe(result: CallResult, observer: (kotlin.Result<Any?>) -> Unit) {
        result.listen(observer)
    }
}
