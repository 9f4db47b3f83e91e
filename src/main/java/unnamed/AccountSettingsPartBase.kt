/*
 * Builds an account settings panel with three row buttons (settings, profile and rate), each given
 * a label, start and end icons and a click that forwards to a nullable listener. setup configures
 * the settings and profile rows right away. It then starts a coroutine on the view lifecycle scope
 * for the rate row, whose visibility needs a suspending check. The binding inflater and view model
 * factory are supplied through the base class overrides.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AccountSettingsPartBase(
    val viewModelFactory: ViewModelFactory,
    val inAppReviewLocalExperiment: InAppReviewLocalExperiment,
    val isShowUseCaseApi: IsShowUseCase
) : BaseChartHandler<AccountSettingsPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountSettingsPartBinding =
        AccountSettingsPartBinding::inflate

    override fun viewModelLazy(): Lazy<AccountSettingsViewModel> = viewModels { viewModelFactory }

    /**
     * Suspends until the rate row's visibility is known, so it must run inside a coroutine, as
     * setup does.
     */
    private suspend fun bindRateButton() {
        binding.inAppReviewButton.run {
            // The flow is collected only when the experiment is enabled; otherwise the row is
            // hidden without calling the use case.
            val isShowRateUs = if (inAppReviewLocalExperiment.isEnabled()) {
                // first() takes the first emitted value and stops collecting, so later emissions
                // do not change visibility.
                isShowUseCaseApi().first()
            } else {
                false
            }

            // The label, icons and click handler below are still set when the row is hidden.
            root.isVisible = isShowRateUs

            text.run {
                setText(R.string.rate_us)
                setIcons(
                    lifecycleScope = lifecycleScope,
                    startDrawable = R.drawable.ic_rate_app,
                    endDrawable = R.drawable.ic_right_arrow
                )

                setOnClickListener {
                    // With no listener set, the click does nothing.
                    onRateAppListener?.onRateAppListener()
                }
            }
        }
    }

    override fun setup() {
        binding.accountSettingsSettingsButton.text.run {
            text = requireContext().getString(R.string.settings_text)
            setIcons(
                lifecycleScope = lifecycleScope,
                startDrawable = R.drawable.ic_account_settings_settings,
                endDrawable = R.drawable.ic_right_arrow
            )

            setOnClickListener {
                onSettingButtonClickListener?.onSettingButtonClickListener()
            }
        }

        binding.accountSettingsProfileButton.text.run {
            text = requireContext().getString(R.string.profile_tittle)
            setIcons(
                lifecycleScope = lifecycleScope,
                startDrawable = R.drawable.ic_account_settings_profile,
                endDrawable = R.drawable.ic_right_arrow
            )

            setOnClickListener {
                onProfileButtonClickListener?.onProfileButtonClickListener()
            }
        }

        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed and
        // does not touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            bindRateButton()
        }
    }
}
