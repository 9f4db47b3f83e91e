package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The activation screen's action button: shown while the current step is the deposit, which is
 * made on the platform's site (the Platform tab). The first step not done is the current one:
 * re-registration is done once the app's API has the user's account, the deposit once the account
 * is activated.
 */
class ActivationActionViewModel internal constructor(
    stepsProvider: ActivationStepsProvider,
    appData: AppData,
    private val navigator: DeeplinkManagerCallbacks,
) : ActionTarget() {

    val state: Flow<Boolean> = combine(stepsProvider.stepsFlow, appData.userData) { steps, user ->
        val current = steps.firstOrNull { step ->
            when (step.type) {
                ActivationStepType.ReRegistration -> user == null
                ActivationStepType.Deposit -> user?.activated != true
            }
        }
        current?.type == ActivationStepType.Deposit
    }

    fun onActionClick() {
        navigator.onNavigateToDeposit()
    }
}
