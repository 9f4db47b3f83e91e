/*
 * Interop helpers for flushing buffered text into a token list, wrapping bytes for reading,
 * spotting an IntelliJ cancellation, and bridging a Deferred to a future.
 */
package unnamed

import java.nio.ByteBuffer
import kotlinx.coroutines.Deferred as DeferredValue

fun StringBuilder.appendNonEmpty(list: ArrayList<TextToken>) {
    // An empty builder adds no token.
    if (length == 0) return
    list += TextToken(1, toString())
}

fun wrapBytes(content: ByteArray): ByteBufferInput = ByteBufferInput(ByteBuffer.wrap(content, 0, content.size))

fun Throwable.isProcessCanceledException(): Boolean {
    // Class names are compared up the superclass chain, so subclasses also count and the IntelliJ
    // class is never referenced directly.
    var c: Class<*>? = javaClass
    while (c != null) {
        if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        c = c.superclass
    }
    return false
}

/** Turns this deferred value into a listenable future. */
fun <T> DeferredValue<T>.asListenableFuture(): CompleterFuture<T> {
    val completer = FutureCompleter<T>()
    val future = CompleterFuture<T>(completer)
    // The completer and the future point at each other, and this link is set before the completion
    // handler is registered.
    completer.future = future
    completer.tag = ListenableFutureResolver::class.java

    try {
        invokeOnCompletion(FutureCompletionHandler(completer, this))
        completer.tag = "Deferred.asListenableFuture"
    } catch (e: Exception) {
        // If registering the handler throws, the future fails with that exception.
        future.delegate.setException(e)
    }

    return future
}
