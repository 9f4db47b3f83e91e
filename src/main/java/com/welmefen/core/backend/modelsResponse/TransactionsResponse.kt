/*
 * Converts a list of transaction records into a deposit history. Only deposit entries are kept,
 * and each becomes a Deposit with its amount, its server time in milliseconds and a status; a null
 * list gives an empty history.
 */
package com.welmefen.core.backend.modelsResponse

import unnamed.SuccessResult
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

internal data class TransactionsResponse(
    private val data: List<Transaction>?
) : SuccessResult<Any> {

    data class Transaction(
        val date: String,
        @SerializedName("is_deposit")
        val isDeposit: Boolean,
        val isProcessing: Boolean,
        val amount: String,
        val orderState: String,
    ) {
        val depositStatus: DepositStatus
            get() = when {
                // Order matters: a "success" state wins even while isProcessing is true, and any
                // other state is Pending while processing and Expired otherwise.
                orderState == "success" -> DepositStatus.Success
                isProcessing -> DepositStatus.Pending
                else -> DepositStatus.Expired
            }
    }

    override fun toDomainModel(): Any = DepositHistoryResponse(
        history = data?.mapNotNull {
            if (it.isDeposit) {
                runCatching {
                    // A malformed date or a non-numeric amount throws inside runCatching, so only
                    // that entry is dropped instead of the whole list failing.
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it.date)
                        ?.time?.let { milliSeconds ->
                            Deposit(
                                amount = it.amount.toDouble(),
                                serverTimeMs = milliSeconds,
                                status = it.depositStatus
                            )
                        }
                }.getOrNull()
            } else {
                null
            }
        } ?: emptyList()
    )
}
