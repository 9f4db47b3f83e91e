/*
 * Sends analytics for a registration or a login. runAnalyticsSequence sets shared user parameters,
 * starts the commonPartBlock hook in the background, then sends the registration event with a
 * payload built from the cached config, a sub ID and the user's currency. sendLoginAnalytics
 * reports either a successful login or a wrong account, and its later steps depend on the
 * activation state. Most steps suspend on appData's flows, and waitForRealCurrency blocks
 * reporting until the user has a usable currency code.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.feature.analytics.models.EventProperty
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * placeCall goes into the payload and is compared with "Registration". params supplies
 * callSource.type, which becomes accType in the payload and placeCall in the login data.
 */
internal open class AnalyticsUseCaseBase(
    private val appData: AppData,
    private val reporter: AnalyticsTracker,
    private val subIdProvider: SubIdProvider,
    private val placeCall: String,
    private val params: CallParams,
    private val marketingEventsManager: MarketingEventsManager,
    private val activationStateProviderApi: ActivationStateProvider,
) : AnalyticsUseCase {

    /**
     * The common parameters are set first. The hook is launched but not awaited, so it may run
     * before, during or after the registration events. This method builds no failed result; it
     * returns ResultOk once sendDataToAmplitude returns.
     */
    override suspend fun runAnalyticsSequence(): CommonResult<Unit> {
        sendCommonPart(isRegistrated = true)
        GlobalScope.launch {
            commonPartBlock()
        }
        sendDataToAmplitude()
        return ResultOk(Unit)
    }

    /**
     * Loads the current affiliate ID (registration source) from the cached config.
     */
    open suspend fun fetchRegistrationSource(): String {
        // first() takes the current config emission, suspending until one is available.
        val config = appData.commonConfig.first()
        return config.registrationSource
    }

    /**
     * Constructs the event properties data payload for tracking how the user got into the app.
     */
    open suspend fun buildEventPayload(): EventProperty {
        val registrationSource = fetchRegistrationSource()
        // The config is read again here rather than through fetchRegistrationSource, so overriding
        // that method changes only eventSubSource.
        val sourceName = appData.commonConfig.first().sourceName
        val subId = subIdProvider.getSubId()
        val currency = waitForRealCurrency()
        val payload = AmplitudeEventPayload(
            eventSubSource = registrationSource,
            campaignName = sourceName,
            subId = subId,
            currency = currency,
            placeCall = placeCall,
            accType = params.callSource.type
        )
        return payload
    }

    /**
     * Sends basic data about user
     */
    private suspend fun sendCommonPart(isRegistrated: Boolean) {
        // When there is no user, the ID is reported as 0 instead of being skipped.
        val userId = appData.user.value?.id ?: 0L
        reporter.setParam(AnalyticsParam.USER_ID, userId)

        // USER_ID is already set at this point, but REGISTRATED is not set until a real currency
        // arrives.
        val currency = waitForRealCurrency()
        reporter.putParam(AnalyticsParam.CURRENCY, currency)

        reporter.setParam(AnalyticsParam.REGISTRATED, isRegistrated)
    }

    /**
     * Handles analytics when the user logs in: reports whether the account is ours ("Our") or not
     * ("Wrong"), the account currency and the login source, then sends the events matching the
     * current activation state.
     */
    private suspend fun sendDataToAnalyticsLogin(): CommonResult<Unit> {
        val shortUser = appData.shortUser.value
        // The account counts as "Our" only if a shortUser exists, and the same check becomes the
        // REGISTRATED value.
        val isUserOur = shortUser != null
        sendCommonPart(isRegistrated = isUserOur)

        if (shortUser?.isActivated == true) {
            reporter.sendStage(DemoMode.ACTIVATION)
        }

        val accountType = if (isUserOur) "Our" else "Wrong"

        // A wrong account sends two extra events, each to OUR_ANALYTICS and MIXPANEL, before the
        // common success-login event.
        if (accountType == "Wrong") {
            reporter.sendEvent(
                PlatformAppAction.WRONG_ACCOUNT_LOGIN,
                analyticsSystem = listOf(AnalyticsSystem.OUR_ANALYTICS, AnalyticsSystem.MIXPANEL)
            )

            val adaptyEventName = PlatformAppAction.WRONG_ACCOUNT_REGISTRATION_OR_LOGIN

            reporter.sendEvent(
                adaptyEventName,
                analyticsSystem = listOf(AnalyticsSystem.OUR_ANALYTICS, AnalyticsSystem.MIXPANEL)
            )
        }

        val currency = waitForRealCurrency()
        val data = LoginEventData(
            accType = accountType,
            currency = currency,
            placeCall = params.callSource.type
        )
        reporter.sendEvent(
            PlatformAppAction.SUCCESS_LOGIN,
            data
        )

        // With a wrong balance, the real balance is recorded (0 when there is no user). The stage
        // is sent in a detached coroutine, so this method does not wait for it.
        if (activationStateProviderApi.stateFlow.value is BalanceStateHolder.WrongBalance) {
            reporter.setParam(
                AnalyticsParam.INITIAL_WRONG_BALANCE,
                appData.user.value?.realBalance ?: 0
            )

            GlobalScope.launch {
                reporter.sendStage(DemoMode.LOGIN_WRONG_ACCOUNT_TIME)
            }
            val event = PlatformAppAction.WRONG_ACCOUNT_LOGIN
            // AppsFlyer event name, chosen by the action's ordinal
            val logEventName = when (event.ordinal) {
                9 -> "af_complete_registration"
                42 -> "af_level_achieved"
                13 -> "af_login"
                14 -> "af_add_to_wishlist"
                else -> null
            }
            // Any ordinal other than the four listed passes a null name. The mapping follows the
            // enum's declaration order, so reordering its constants changes which name is sent.
            reporter.logAppsFlyerEvent(event, data, logEventName)
        } else {
            val event = PlatformAppAction.SUCCESS_LOGIN
            val logEventName = when (event.ordinal) {
                9 -> "af_complete_registration"
                42 -> "af_level_achieved"
                13 -> "af_login"
                14 -> "af_add_to_wishlist"
                else -> null
            }
            reporter.logAppsFlyerEvent(event, data, logEventName)
            // Unlike the wrong-balance branch, this stage is sent inline and awaited.
            reporter.sendStage(DemoMode.LOGIN_RIGHT_ACCOUNT_TIME)
        }

        // FTD is true only when a shortUser exists and is activated.
        reporter.setParam(
            AnalyticsParam.FTD,
            shortUser != null && shortUser.isActivated
        )
        marketingEventsManager.sendEvents()
        return ResultOk(Unit)
    }

    /**
     * Tracks user registration in the app.
     */
    private suspend fun sendDataToAmplitude() {
        // Initialization runs before any registration event is sent.
        marketingEventsManager.initialize()
        val payload = buildEventPayload()
        reporter.sendEvent(PlatformAppAction.SUCCESS_REGISTRATION, payload)

        val event = PlatformAppAction.SUCCESS_REGISTRATION
        val logEventName = when (event.ordinal) {
            9 -> "af_complete_registration"
            42 -> "af_level_achieved"
            13 -> "af_login"
            14 -> "af_add_to_wishlist"
            else -> null
        }
        reporter.logAppsFlyerEvent(event, payload, logEventName)

        // The comparison is exact and case-sensitive, so "registration" does not match.
        if (placeCall == "Registration") {
            reporter.sendEvent(
                PlatformAppAction.WRONG_ACCOUNT_REGISTRATION_OR_LOGIN,
                analyticsSystem = listOf(AnalyticsSystem.OUR_ANALYTICS, AnalyticsSystem.MIXPANEL)
            )
        }

        reporter.setParam(AnalyticsParam.AFF_ID, fetchRegistrationSource())
        // This suspends until a non-null user is emitted.
        reporter.setParam(AnalyticsParam.EMAIL, appData.user.filterNotNull().first().email)
        reporter.setParam(
            AnalyticsParam.FTD,
            appData.shortUser.value?.isActivated == true
        )
    }

    /**
     * Waits until the user has a non-empty currency code that is not a number.
     */
    private suspend fun waitForRealCurrency(): String {
        // Examples: "840" is rejected as numeric, "" is rejected as empty, and "usd" is accepted
        // and returned as "USD". If no such user ever appears, the caller stays suspended.
        val user = appData.user.filterNotNull().first { user ->
            user.currencyCode.toIntOrNull() == null && user.currencyCode.isNotEmpty()
        }

        return user.currencyCode.uppercase()
    }

    /**
     * The public login entry point delegates to the private implementation, which always returns
     * ResultOk.
     */
    override suspend fun sendLoginAnalytics(): CommonResult<Unit> = sendDataToAnalyticsLogin()

    /** What a subclass sends besides the registration's events, in the background; nothing here. */
    open suspend fun commonPartBlock() {}
}
