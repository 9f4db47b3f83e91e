package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.flow.first

/** Suspends until [owner] is at least in [state]. */
suspend fun awaitLifecycleState(owner: LifecycleOwner, state: Lifecycle.State) {
    owner.lifecycle.withStateAtLeast(state) {}
}

/** Suspends until the activity is resumed and the launch has opened its first tab. */
suspend fun awaitActivityReady(activity: MainActivity) {
    awaitLifecycleState(activity, Lifecycle.State.RESUMED)
    activity.cicerone.router.host.currentScreen.first { it?.isTopLevel == true }
}
