/*
 * Builds the activation steps shown to the user: the full list with re-registration and deposit,
 * or the deposit step alone, depending on the experiment. The list is chosen once, at
 * construction. stepsFlow re-emits it on every config emission, with the deposit step's title
 * argument set to the formatted value from depositValuesProvider.
 */
package unnamed

import android.content.Context
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ActivationStepsProvider(
  context: Context,
  appDataRepository: AppData,
  val depositValuesProvider: CountSource,
  reRegistrationRemovedLocalExperiment: ReRegistrationExperiment
) : ActivationStepsContract {
  /**
   * List order is display order, and it also fixes the order of URLs passed to
   * ActivationViewModel.
   */
  private val allSteps = listOf(
    ActivationStep(
      titleRes = R.string.create_an_account_platform_tittle,
      titleArgsRes = listOf(R.string.app_name),
      index = "1/3",
      progress = 23.percent(),
      durationString = 180L.formatMinutes(context),
      illustrationUrl = "https://assets.cdn.example/images/activate_account.png",
      buttonTextRes = R.string.create_new_account_button,
      type = ActivationStepType.ReRegistration
    ),
    ActivationStep(
      titleRes = R.string.activation_banner_make_deposit_title,
      index = "2/3",
      progress = 67.percent(),
      durationString = 120L.formatMinutes(context),
      illustrationUrl = "https://assets.cdn.example/images/deposit.png",
      buttonTextRes = R.string.Top_up_your_account,
      type = ActivationStepType.Deposit
    )
  )

  private val depositSteps = listOf(
    ActivationStep(
      titleRes = R.string.activation_banner_make_deposit_title,
      index = "1/2",
      progress = 50.percent(),
      durationString = 120L.formatMinutes(context),
      illustrationUrl = "https://assets.cdn.example/images/deposit.png",
      buttonTextRes = R.string.Top_up_your_account,
      type = ActivationStepType.Deposit
    )
  )

  /**
   * When isRemovedLocally() is true, only the deposit step is shown; otherwise both steps are
   * shown.
   */
  val steps = if (reRegistrationRemovedLocalExperiment.isRemovedLocally()) {
    depositSteps
  } else {
    allSteps
  }

  val stepsFlow: Flow<List<ActivationStep>> =
    ActivationStepsFlow(ConfigFlow(appDataRepository.configState), this)

  override fun getViewModel(): ActivationViewModel {
    return ActivationViewModel(steps.map { it.illustrationUrl })
  }

  /**
   * Constant: returns LOW whatever the steps or config.
   */
  override fun getState(): LoadStatus = LoadStatus.LOW
}

// On every config emission the deposit step gets the current deposit value as title argument.
private class ActivationStepsFlow(
  private val sourceFlow: Flow<CommonConfig?>,
  private val provider: ActivationStepsProvider
) : Flow<List<ActivationStep>> by sourceFlow.map({
  provider.steps.map { step ->
    if (step.type == ActivationStepType.Deposit) {
      val title = with(provider.depositValuesProvider) {
        // The emitted config is ignored; each emission only triggers a new loadCount(null) call.
        formatLabel(loadCount(null))
      }
      // copy leaves the stored step unchanged, so every emission starts from the original step.
      step.copy(titleArgsString = listOf(title))
    } else {
      step
    }
  }
})
