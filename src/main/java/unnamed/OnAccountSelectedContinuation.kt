/*
 * After an account is picked, runs the selection use case first and only then notifies the
 * selection callbacks.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

internal suspend fun AccountSelectionViewModelBase.onAccountSelectedContinuation(account: CommonAccount){
    selectAccountUseCaseApi(account)
    accountSelectionCallbacks.onAccountSelected(account)
}
