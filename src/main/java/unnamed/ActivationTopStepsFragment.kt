/*
 * Fills a three-step progress header from two view-model flows. setup starts two coroutines on the
 * view's lifecycle, and each collects only while the view is at least STARTED. One flow pairs
 * steps with the three circle views and their titles. The other tints the two connector lines.
 * Both coroutines write to binding, so they rely on the view existing, and viewModel must be
 * non-null when setup runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.appcompat.content.res.AppCompatResources as hndPJTaJTtS2BgdDIIIv5WBI6LPc
import kotlinx.coroutines.launch

class ActivationTopStepsFragment(
    val viewModelFactory: ViewModelFactory,
) : BaseBindingFragment<ActivationTopStepsViewModel, ActivationTopStepsPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationTopStepsPartBinding =
        ActivationTopStepsPartBinding::inflate

    /**
     * The view model is created lazily through the injected factory, the first time it is read.
     */
    override fun createViewModel() = viewModels<ActivationTopStepsViewModel>(factoryProducer = ::viewModelFactory)

    @SuppressLint("SetTextI18n")
    override fun setup() {
        val minActiveState = Lifecycle.State.STARTED

        val stepsFlow = viewModel!!.steps
        val stepsOwner = viewLifecycleOwner
        stepsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns.
            stepsOwner.repeatOnLifecycle(minActiveState) {
                stepsFlow.collect { steps ->
                    val stepContainers = listOf(
                        binding.activationTopStepsFirstCircle,
                        binding.activationTopStepsSecondCircle,
                        binding.activationTopStepsThirdCircle
                    )
                    // Each step is paired with its circle; leftover steps or circles are skipped
                    steps.zip(stepContainers.withIndex()).forEach { (step, indexedContainer) ->
                        val index = indexedContainer.index
                        indexedContainer.value.titleView.text = getString(step.titleRes)
                        indexedContainer.value.apply {
                            // The number is one-based and follows position, not the step, so index
                            // 0 shows "1".
                            activationTopStepsStepNumber.text = (index + 1).toString()
                            activationTopStepsInnerCircle.load(step.iconRes)
                            activationTopStepsStepNumber.isVisible = step.showNumber
                            // A null colorRes sets a null tint list, which removes any earlier
                            // tint from the inner circle.
                            activationTopStepsInnerCircle.imageTintList = step.colorRes?.let {
                                hndPJTaJTtS2BgdDIIIv5WBI6LPc.getColorStateList(requireContext(), it)
                            }
                            activationTopStepsMiddleCircle.isGone = !step.showMiddle
                            // The number and the title share textColorRes, so both always change
                            // colour together.
                            activationTopStepsStepNumber.setTextColor(getFragmentColor(step.textColorRes))
                            titleView.setTextColor(getFragmentColor(step.textColorRes))
                            // An INVISIBLE step uses GONE, so its circle takes no layout space.
                            root.isGone = step.state == ActivationTopStep.StepState.INVISIBLE
                        }
                    }

                    // The direct first-to-third line is shown only when some step is hidden
                    binding.activationTopStepsFirstToThirdProgress.isVisible =
                        steps.any { it.state == ActivationTopStep.StepState.INVISIBLE }
                }
            }
        }

        val stepColorsFlow = viewModel!!.stepColors
        val stepColorsOwner = viewLifecycleOwner
        stepColorsOwner.lifecycleScope.launch {
            stepColorsOwner.repeatOnLifecycle(minActiveState) {
                stepColorsFlow.collect { stepColors ->
                    if (stepColors.isNotEmpty()) {
                        // Entry 0 tints the first-to-second line and entry 1 tints the
                        // second-to-third line.
                        binding.activationTopStepsFirstToSecondProgress.imageTintList =
                            hndPJTaJTtS2BgdDIIIv5WBI6LPc.getColorStateList(requireContext(), stepColors[0].colorRes)
                        binding.activationTopStepsSecondToThirdProgress.imageTintList =
                            hndPJTaJTtS2BgdDIIIv5WBI6LPc.getColorStateList(requireContext(), stepColors[1].colorRes)
                    }
                }
            }
        }
    }
}
