/*
 * Three states a Deposit can carry: Expired, Pending or Success.
 */
package com.welmefen.core.backend.modelsResponse

internal enum class DepositStatus {
    Expired,
    Pending,
    Success
}
