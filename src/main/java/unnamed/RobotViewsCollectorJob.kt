package unnamed

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

// While the owner is at least in [minState], redraws the container for each emitted flag, then waits a second.
internal suspend inline fun LifecycleOwner.collectViewStates(
    minState: Lifecycle.State,
    flow: Flow<Boolean>,
    stateHolder: RobotCommonFragment,
    container: ViewGroup,
    viewId: Int?,
): Unit = repeatOnLifecycle(minState) {
    flow.collect {
        // Throws if the view model is null or not a RobotViewModel.
        with(stateHolder.viewModel!! as RobotViewModel) {
            val betTimer = tradingStateFlow.value
            if (betTimer == null) {
                container.getResTextView(it, viewId, container.resources.style())
            } else {
                container.getResTextView(it, viewId, betTimer.style)
            }
        }

        // Runs inside collect, so the next flag waits until this second passes; leaving minState
        // cancels the wait.
        delay(1.seconds)
    }
}
