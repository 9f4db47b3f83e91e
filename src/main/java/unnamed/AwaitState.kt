package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast

/** Suspends until the owner's lifecycle is at least [state]. */
suspend fun LifecycleOwner.awaitState(state: Lifecycle.State) {
    lifecycle.withStateAtLeast(state) {}
}
