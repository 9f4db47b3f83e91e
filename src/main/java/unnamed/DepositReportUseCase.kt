package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMakeDeposit

/** Reports a deposit the user made to the app's analytics. */
class DepositReportUseCase(private val reporter: AnalyticsTracker) : SubscribeForDepositUseCase {
    override suspend fun action(deposit: CommonMakeDeposit) {
        reporter.trackEvent(PlatformAppAction.MAKE_DEPOSIT, AnalyticsData(value = deposit.amount))
    }
}
