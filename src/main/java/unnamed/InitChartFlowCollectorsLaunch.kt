/*
 * Wraps chart collection in repeatOnLifecycle, so collection starts each time the owner reaches
 * the given state and is cancelled when it falls below it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class InitChartFlowCollectorsLaunch(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ChartResult>,
    private val fragment: RobotInvestmentPart
) {

    suspend operator fun invoke() {
        // Suspends until the lifecycle is destroyed, so the caller's coroutine stays busy for that
        // whole time.
        lifecycleOwner.repeatOnLifecycle(
            state = state
        ) {
            // Each re-entry into the state builds a fresh inner launcher and restarts collection.
            InitChartFlowCollectorsInnerLaunch(
                flow = flow,
                fragment = fragment
            ).invoke(
                scope = this
            )
        }
    }
}
