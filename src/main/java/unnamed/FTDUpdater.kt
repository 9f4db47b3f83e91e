/*
 * Reports a user's first deposit once a non-demo account shows a positive real balance. start
 * combines the user and short-user flows and records the first real balance seen. It then calls
 * checkDeposit for each positive balance, which goes ahead only while the deposit counter reads
 * zero. Only after the server activation succeeds does it advance the counter and send the
 * analytics and demo-mode reports. firstBalance is shared between start and notifyAmplitude.
 */
package unnamed

import android.util.Log
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.common.CommonAccountActivationRequest
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class FTDUpdater(
    val appData: AppData,
    val reporter: AnalyticsTracker,
    val userRepository: UserRepository,
    val depositCounterUseCase: DepositCounterUseCase,
    val convertCurrencyUseCase: ConvertCurrencyUseCase,
    val couponProvider: CouponProvider
) : Updater {

    /**
     * Cleared by start; it stays null until a non-demo user is emitted.
     */
    private var firstBalance: Double? = null

    override suspend fun start() {
        firstBalance = null

        combineTransform<CommonUser?, CommonShortUser?, CommonUser>(appData.userState, appData.shortUserState) { user, shortUser ->
            if (shortUser?.isDemo() == true) {
                val count = depositCounterUseCase.onInit().first()
                if (count == 0) {
                    depositCounterUseCase.waitFor { 1 }
                }
            }
            // A null user or null short user drops the pair.
            if (user != null && shortUser?.isDemo() == false) {
                emit(user)
            }
        }.collect { user ->

            // Keep the balance seen first; the FTD event reports whether it started at zero
            if(firstBalance == null) {
                firstBalance = user.realBalance
            }

            // Each positive balance re-enters checkDeposit; its counter check stops repeats once
            // the count is above zero.
            if (user.realBalance > 0) {
                checkDeposit()
            }
        }
    }

    override fun stop() {
    }

    private suspend fun checkDeposit() {
        val count = depositCounterUseCase.onInit().first()
        if (count > 0) {
            return
        }
        val result = notifyOurServer()
        // On failure the counter is not advanced, so the next positive balance retries activation.
        if (result) {
            depositCounterUseCase.waitFor(DemoBalanceAction())
            notifyAmplitude()
            notifyOneSignal()
        }
    }

    private suspend fun notifyOneSignal() {
        // MAKE_DEPOSIT is reported only after the ACTIVATION stage is reached.
        reporter.awaitStage(DemoMode.ACTIVATION)
        reporter.reportDemoMode(DemoMode.MAKE_DEPOSIT, 1, false)
    }

    private suspend fun notifyOurServer(): Boolean {
        // Reads the current userState value, not the user emitted to collect.
        val user = appData.userState.value!!
        val result = userRepository.userActivation(CommonAccountActivationRequest(user.id))
        if (result is ResultError) {
            Log.e("FTDUpdater", "user activation error: ${result.error}")
            reporter.trackEvent(PlatformAppAction.ACTIVATION_ERROR, AnalyticsError(message = result.error.text, code = result.error.code.toString()))
            return false
        }
        appData.analytics.notify(Unit)
        appData.oneSignal.notify(Unit)
        appData.shortUserState.update { it?.copy(activated = true) }

        return true
    }

    private suspend fun notifyAmplitude() {
        val currency = "${appData.userState.value?.currencyId()}"
        val amplitudeBalance = appData.userState.value?.realBalance
        val amount = convertCurrencyUseCase.convert(currency, amplitudeBalance ?: 0.0)

        // A first balance of 0.0 followed later by 50.0 gives isFtd true; 50.0 seen first gives
        // false. currencyId carries the converted amount.
        val data = AnalyticsData(value = "$amplitudeBalance", currencyCode = currency, currencyId = "$amount", isFtd = firstBalance == 0.0)

        reporter.trackEvent(PlatformAppAction.FTD, data)

        reporter.trackParam(AnalyticsParam.FTD, true)

        reporter.trackEvent(PlatformAppAction.MAKE_DEPOSIT, AnalyticsData(coupon = couponProvider.couponState().value, value = data.value, currencyCode = data.currencyCode, currencyId = data.currencyId))

        appData.shortUserState.value?.let {
            reporter.trackParam(AnalyticsParam.COUNTER_MAKE_DEPOSIT, 1)
        }
        // The coupon is cleared after being attached to MAKE_DEPOSIT.
        couponProvider.reset()
    }
}
