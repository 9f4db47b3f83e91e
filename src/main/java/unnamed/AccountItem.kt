package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

/** An account as the account selection lists it. */
data class AccountItem(
    val item: CommonAccount,
    val isSelected: Boolean,
    val displayName: String,
)
