package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An edit click: the view model's [ClickViewModel.onEditClick]. */
class AlternateClickCoroutine(private val viewModel: ClickViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onEditClick()
}
