package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A social sign-in button's work: asks [appRepository] whether social sign-in is offered, then signs
 * in ([onSuccess]) or shows the matching alert through [showAlertDialogUseCase].
 */
abstract class SocialAuthStrategyApi(
    val appRepository: AppRepository,
    val showAlertDialogUseCase: (AlertDialogType, String?, String?) -> Unit,
) {
    abstract suspend fun onSuccess()

    /** A new click's work, started by whoever takes it. */
    val socialAuthClickCoroutine: Job
        get() = MainDispatchers.main.launch(start = CoroutineStart.LAZY) { socialAuthClick() }
}
