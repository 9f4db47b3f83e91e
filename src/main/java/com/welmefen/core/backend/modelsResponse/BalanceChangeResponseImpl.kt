/*
 * Converts a balance-change socket message, whose fields may each be missing, into a
 * CommonUpdateBalances holding zero or one account balance tagged as demo or real.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonBalances
import com.api.core.backend.domain.models.responseModels.CommonUpdateBalances
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.SuccessResult

data class BalanceChangeResponseImpl(
    private var isDemo: Int? = null,
    private var uid: Long? = null,
    private var balance: Double? = null,
    private var tournamentId: Long? = null
) : WebSocketResponseAbstractImpl(), SuccessResult<CommonUpdateBalances> {

    companion object {
        const val NAME = "s_balance"
    }

    // Yields a single balance entry only when every field is present
    override fun toDomainModel() = CommonUpdateBalances(buildList {
        isDemo?.let {
            // A missing isDemo skips the let block and any other missing field returns from
            // buildList; both give an empty list, and tournamentId is required yet never passed
            // on.
            if (uid == null || balance == null || tournamentId == null) return@buildList
            // Only 0 (real) or 1 (demo) is accepted; a value such as 2 throws instead of being
            // skipped.
            val value = when (it) {
                0 -> false
                1 -> true
                else -> throw IllegalArgumentException("Integer must be 1 or 0, but $it was found")
            }
            add(CommonBalances.AccountBalance(uid!!, balance!!, if (value) AccountType.DEMO else AccountType.REAL))
        }
    })
}
