/*
 * Handles a social auth click by branching on the unwrapped availability result.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.unwrap

internal suspend fun SocialAuthStrategyApi.socialAuthClick() {
    // A null result gets its own alert type instead of being treated as false.
    when (appRepository.isSocialAuthAvailable().unwrap()) {
        true -> onSuccess()
        false -> showAlertDialogUseCase.invoke(AlertDialogType.First, null, null)
        null -> showAlertDialogUseCase.invoke(AlertDialogType.Second, null, null)
    }
}
