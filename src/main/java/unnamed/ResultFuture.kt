package unnamed

import java.util.concurrent.CompletableFuture

/** A future completed by its completer: with a result or an error. */
class ResultFuture : CompletableFuture<Any?>() {
    fun setResult(value: Any?) {
        complete(value)
    }

    fun setError(error: Throwable) {
        completeExceptionally(error)
    }

    /** Completes a future. */
    interface Completer

    class CompleterImpl(val outer: ResultFuture) : Completer
}
