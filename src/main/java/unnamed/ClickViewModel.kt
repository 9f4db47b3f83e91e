package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The view model of a [ClickOwner]'s clicks: a plain click and an edit click, run in its own scope. */
interface ClickViewModel {
    fun launchIn(block: suspend (CoroutineScope) -> Unit): Job

    suspend fun onClick()

    suspend fun onEditClick()
}

/** The click owner's view model, which it gives as [ClickOwner.dialogsProvider]. */
val ClickOwner.viewModel: ClickViewModel get() = dialogsProvider as ClickViewModel
