package unnamed

import kotlinx.coroutines.CoroutineScope

/** A form's click run in its view model's scope: the view model's [ViewModelTarget.onClick]. */
class ViewModelLaunchBlock(private val viewModel: ViewModelTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onClick()
}
