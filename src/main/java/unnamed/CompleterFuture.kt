package unnamed

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

/**
 * A listenable future completed through its [completer], which sets its [delegate].
 */
class CompleterFuture<T> private constructor(
    val completer: FutureCompleter<T>,
    val delegate: ResolvableFuture<T>
) : ListenableFuture<T> by delegate {

    constructor(completer: FutureCompleter<T>) : this(completer, ResolvableFuture.create())
}
