package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

/** Told of the account the user selected, once it is selected. */
interface AccountSelectionCallbacks {
    fun onAccountSelected(account: CommonAccount) {}
}
