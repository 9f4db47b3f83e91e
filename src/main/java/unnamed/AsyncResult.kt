package unnamed

import java.util.concurrent.CompletableFuture

/** A result computed in the background, completed by its completer. */
class AsyncResult : CompletableFuture<Any?>() {
    interface Completer

    class OwnerCompleter(val outer: AsyncResult) : Completer
}
