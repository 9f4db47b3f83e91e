package unnamed

/** The outcome of a request, posted once; observers hear it when it comes. */
class CallResult {
    private val observers = java.util.concurrent.CopyOnWriteArrayList<ResultObserver>()

    @Volatile
    var value: kotlin.Result<Any?>? = null
        private set

    fun addObserver(observer: ResultObserver) {
        val current = synchronized(observers) {
            observers += observer
            value
        }
        current?.let { observer.onResult(it) }
    }

    fun removeObserver(observer: ResultObserver) {
        observers -= observer
    }

    /** Tells [listener] the outcome once it comes. */
    fun listen(listener: (kotlin.Result<Any?>) -> Unit) {
        addObserver(ResultObserver(this, listener))
    }

    fun post(outcome: kotlin.Result<Any?>) {
        val snapshot = synchronized(observers) {
            value = outcome
            observers.toList()
        }
        snapshot.forEach { it.onResult(outcome) }
    }
}
