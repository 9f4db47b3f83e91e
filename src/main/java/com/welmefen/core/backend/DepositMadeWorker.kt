/*
 * Waits in the background for a deposit to be reported, then refreshes the user and, if tracking
 * was on when the job started, sends the amount with the current user's id. The work runs on the
 * IO dispatcher, and instances come from the nested factory.
 */
package com.welmefen.core.backend

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.api.core.backend.domain.models.responseModels.CommonMakeDeposit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.minutes
import unnamed.AppData
import unnamed.CheckDepositMadeUseCase
import unnamed.GetUserUseCase
import unnamed.AppDispatchers
import unnamed.SubscribeForDepositUseCase

class DepositMadeWorker(
    context: Context,
    params: WorkerParameters,
    private val appData: AppData,
    private val checkDepositMadeUseCase: CheckDepositMadeUseCase,
    private val subscribeForDepositUseCase: SubscribeForDepositUseCase,
    private val getUserUseCase: GetUserUseCase
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(AppDispatchers.io) {
        // Read once before polling, so a change during the wait has no effect; a null value counts
        // as off.
        val depositTrackingEnabled = (appData.depositTracking.value == true)

        // Poll once a minute until a deposit is reported, giving up after 30 minutes.
        val result = withTimeoutOrNull(30.minutes) {
            var depositCryptoAmount: Double? = null

            while (depositCryptoAmount == null) {
                // The delay comes before each check, so the first check runs one minute after
                // start.
                delay(1.minutes)
                depositCryptoAmount = checkDepositMadeUseCase.checkDepositMade()
            }

            depositCryptoAmount
        }

        if (result != null) {
            getUserUseCase.execute()

            if (depositTrackingEnabled) {
                val user = appData.currentUser.value
                // The amount is sent as its Double text, so 0.5 becomes "0.5"; the id is null when
                // there is no current user.
                val makeDeposit = CommonMakeDeposit(
                    result.toString(),
                    user?.id
                )
                subscribeForDepositUseCase.action(makeDeposit)
            }
        }

        // Success is returned even after a timeout, so WorkManager does not retry the job.
        return@withContext Result.success()
    }

    interface WorkerFactory {
        fun create(context: Context, params: WorkerParameters): DepositMadeWorker
    }
}
