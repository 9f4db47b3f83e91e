package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work of [PreferencesViewModel.onNewSelect]: chooses [indicator] in the view model's scope. */
class OnNewSelectBlock(
    private val viewModel: PreferencesViewModel,
    private val indicator: Indicator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.select(indicator)
}
