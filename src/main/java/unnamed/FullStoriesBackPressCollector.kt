/*
 * Turns each Unit emission of a flow into a back press on the fragment's host activity. Each time
 * the lifecycle reaches minState, collect starts collecting the flow with a
 * BackPressFlowCollector. That collection is cancelled when the lifecycle falls below minState and
 * restarted when it returns, and collect suspends until the coroutine is cancelled.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FullStoriesBackPressCollector(
	private val lifecycleOwner: LifecycleOwner,
	val minState: Lifecycle.State,
	val flow: Flow<Unit>,
	val fragment: HostFragment
) {

	// Each emission of the flow triggers a back press while the lifecycle is at least minState.
	internal suspend fun collect() = lifecycleOwner.repeatOnLifecycle(minState) { flow.collect(BackPressFlowCollector(this, fragment)) }

	private class BackPressFlowCollector(private val scope: CoroutineScope, val fragment: HostFragment) : FlowCollector<Unit> {
		override suspend fun emit(value: Unit) {
			val hostActivity = fragment.requireActivity()
			// check throws IllegalStateException with this message, which ends the emission and
			// the collection.
			check(hostActivity is AppCompatActivity) { "Fragment activity is not instance of AppCompatActivity" }
			// The dispatcher runs any enabled registered callbacks before falling back to the
			// activity's default back handling.
			hostActivity.onBackPressedDispatcher.onBackPressed()
		}
	}
}
