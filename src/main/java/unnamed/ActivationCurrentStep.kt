package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The activation's current step: the first one not done (null once all are). Re-registration is
 * done once the app's API has the user's account, the deposit once the account is activated.
 */
internal fun currentActivationStep(stepsProvider: ActivationStepsProvider, appData: AppData): Flow<ActivationStepType?> =
    combine(stepsProvider.stepsFlow, appData.userData) { steps, user ->
        steps.firstOrNull { step ->
            when (step.type) {
                ActivationStepType.ReRegistration -> user == null
                ActivationStepType.Deposit -> user?.activated != true
            }
        }?.type
    }
