package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** A worker that runs its delegate while its constraints hold: its lock, whether they are unmet, its result. */
class ConstraintTrackingWorker {
    val lock = Any()

    @Volatile
    var areConstraintsUnmet: Boolean = false

    val future: SettableFuture<ListenableWorker.Result> = SettableFuture.create()
}
