package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The activation screen's action button: shown while the current step is the deposit, which is
 * made on the deposit screen. The first step not done is the current one:
 * re-registration is done once the app's API has the user's account, the deposit once the account
 * is activated (currentActivationStep).
 */
class ActivationActionViewModel internal constructor(
    stepsProvider: ActivationStepsProvider,
    appData: AppData,
    private val navigator: DeeplinkManagerCallbacks,
) : ActionTarget() {

    val state: Flow<Boolean> = currentActivationStep(stepsProvider, appData).map { it == ActivationStepType.Deposit }

    fun onActionClick() {
        navigator.onNavigateToDeposit()
    }
}
