package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonAccount
import com.qexpress.tool.R

/** The texts and icons of the account list's items. */
interface AccountItemResourceProvider {
    /** The account's title: real or demo. */
    fun title(account: CommonAccount): Int = if (account.type == AccountType.REAL) R.string.account_real else R.string.account_demo
}
