package unnamed

import androidx.lifecycle.ViewModel
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The activation's progress as the top steps show it: the steps of [stepsProvider], then the
 * activated account. Re-registration is done once the app's API has the user's account (one made
 * through the app), the deposit once the account is activated; the first step not done is the
 * current one.
 */
class ActivationTopStepsViewModel internal constructor(
    stepsProvider: ActivationStepsProvider,
    appData: AppData,
) : ViewModel() {

    private val done: Flow<List<Pair<Int, Boolean>>> = combine(stepsProvider.stepsFlow, appData.userData) { steps, user ->
        steps.map { step ->
            when (step.type) {
                ActivationStepType.ReRegistration -> R.string.activation_top_step_account to (user != null)
                ActivationStepType.Deposit -> R.string.activation_top_step_deposit to isActivated(user)
            }
        } + (R.string.activation_top_step_activated to isActivated(user))
    }

    val steps: Flow<List<ActivationTopStep>> = done.map { list ->
        val current = list.indexOfFirst { !it.second }
        val steps = list.mapIndexed { index, (titleRes, isDone) ->
            val state = when {
                isDone -> ActivationTopStep.StepState.DONE
                index == current -> ActivationTopStep.StepState.CURRENT
                else -> ActivationTopStep.StepState.NEXT
            }
            topStep(titleRes, state)
        }
        // With the deposit alone the middle circle is left out
        if (steps.size < 3) listOf(steps[0], topStep(0, ActivationTopStep.StepState.INVISIBLE)) + steps.drop(1) else steps
    }

    /** The lines from the first to the second and from the second to the third step. */
    val stepColors: Flow<List<ActivationTopStepColor>> = done.map { list ->
        list.take(2).map { ActivationTopStepColor(if (it.second) R.color.activationStepDone else R.color.activationStepNext) }
    }

    private fun isActivated(user: CommonShortUser?) = user?.activated == true

    private fun topStep(titleRes: Int, state: ActivationTopStep.StepState) = when (state) {
        ActivationTopStep.StepState.DONE ->
            ActivationTopStep(titleRes, R.drawable.ic_activation_step_done, false, null, false, R.color.activationStepDone, state)
        ActivationTopStep.StepState.CURRENT ->
            ActivationTopStep(titleRes, R.drawable.ic_activation_step, true, R.color.activationStepCurrent, true, R.color.activationStepCurrent, state)
        else ->
            ActivationTopStep(titleRes, R.drawable.ic_activation_step, true, R.color.activationStepNext, false, R.color.activationStepNext, state)
    }
}
