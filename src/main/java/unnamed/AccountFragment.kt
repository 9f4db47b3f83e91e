package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.api.core.backend.domain.models.responseModels.AccountType
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Account tab: the signed-in user's profile (email, nickname, country by its name in the
 * app's language, balance of the chosen account mode) and the nickname's edit form, over
 * [ProfileViewModel].
 */
class AccountFragment(
    private val viewModelFactory: ViewModelFactory,
    private val profileLoader: ProfileLoader,
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val languageList: AppLanguages,
    private val settingsPart: () -> Fragment,
    private val reviewAnalytics: ReviewAnalytics,
    private val changeLanguage: () -> Fragment,
) : HostFragment(R.layout.fragment_account), OnSettingButtonClickListener, OnRateAppListener, OnProfileButtonClickListener {

    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    private val settings: SettingsViewModelBase by viewModels { viewModelFactory }

    private val accountSelection: AccountSelectionViewModelBase by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The profile's rows: a label and its value each
        fun row(id: Int, label: Int) = ProfileInfoEntryBinding.bind(view.findViewById(id)).apply { labelText.setText(label) }
        val userId = row(R.id.account_id, R.string.account_id_label)
        val email = row(R.id.account_email, R.string.account_email_label).valueText
        val nickname = row(R.id.account_nickname, R.string.account_nickname_label).valueText
        val country = row(R.id.account_country, R.string.account_country_label).valueText
        val balance = row(R.id.account_balance, R.string.account_balance_label).valueText
        val input = view.findViewById<EditText>(R.id.account_nickname_input)
        val counter = view.findViewById<TextView>(R.id.account_nickname_counter)
        val error = view.findViewById<TextView>(R.id.account_nickname_error)
        val save = view.findViewById<Button>(R.id.account_nickname_save)
        show(viewModel.userIdFlow) { userId.valueText.text = it?.toString().orEmpty() }
        // A click on the id hands it to the profile's host, which copies it
        userId.root.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { viewModel.onIdClick() } }
        show(viewModel.userNameFlow) { email.text = it.orEmpty() }
        show(viewModel.countryScope) { nickname.text = it.orEmpty() }
        show(viewModel.userTextState) { country.text = it }
        show(appData.currentUser.combine(accountModeSelectionUseCase.AccountMode) { user, mode ->
            user?.let {
                if (mode == AccountMode.REAL) "${it.currencySign}%.2f".format(it.realBalance)
                else "${it.demoCurrencySign}%.2f".format(it.demoBalance)
            }
        }) { balance.text = it.orEmpty() }
        // The demo and the real account: a click selects one, whose balance the profile shows
        val accountList = view.findViewById<LinearLayout>(R.id.account_selection_list)
        show(accountSelection.accounts) { items ->
            accountList.removeAllViews()
            items.forEach { account ->
                val binding = AccountSelectionBinding.bind(layoutInflater.inflate(R.layout.account_selection, accountList, false))
                val row = binding.root
                val title = if (account.item.type == AccountType.REAL) R.string.account_real else R.string.account_demo
                binding.accountTitle.setText(title)
                binding.accountValue.text = "${account.item.currencySign}%.2f".format(account.item.balance)
                binding.accountRadioButton.isChecked = account.isSelected
                row.setOnClickListener {
                    viewLifecycleOwner.lifecycleScope.launch { accountSelection.onAccountSelectedContinuation(account.item) }
                }
                accountList.addView(row)
            }
        }
        show(viewModel.charCounterState) {
            counter.isVisible = it is CharCounterState.VisibleCharCounter
            if (it is CharCounterState.VisibleCharCounter) counter.text = it.count.toString()
        }
        show(viewModel.errorFlow) {
            error.isVisible = it != null
            if (it != null) error.setText(it.messageRes)
        }
        input.doAfterTextChanged { viewModel.charCounterEnabled.value = true }
        save.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.updateCountryName(input.text.toString()) }
        }
        viewLifecycleOwner.lifecycleScope.launch { profileLoader.load(resources.configuration.locales[0].language) }
        // The one-click deals setting, kept by the preferences
        val oneClick = view.findViewById<SwitchCompat>(R.id.account_one_click_switch)
        show(settings.oneClickDeals) { oneClick.isChecked = it }
        oneClick.setOnClickListener { settings.onOneClickDealsSwitchClick() }
        // The app's language, and the screen that changes it
        val language = view.findViewById<Button>(R.id.account_language_button)
        val current = LocaleStorage.get().getLocale(0)?.language ?: LanguageFallback.defaultLocale()
        val name = languageList.languages().find { it.languageTwoLettersLanguageCode == current }?.name
        language.text = getString(R.string.account_language, name ?: languageList.defaultValue().name)
        language.setOnClickListener { onSettingButtonClickListener() }
        // The settings part: Settings (the language screen), Profile and Rate us
        childFragmentManager.beginTransaction().replace(R.id.account_settings_part_container, settingsPart()).commit()
        // Log out: the host's logOut, the activity's sign-out (Logout), after which the start shows the sign-in screen again
        val host = AppCoroutineDispatchers(HostViewModel(requireActivity() as MainActivityContract))
        view.findViewById<Button>(R.id.account_logout_button).setOnClickListener(ClickAction(0, host, this))
    }

    /** The app's settings: the language screen. */
    override fun onSettingButtonClickListener() {
        childFragmentManager.beginTransaction().replace(R.id.account_child_container, changeLanguage())
            .addToBackStack(null).commit()
        // Back reaches the child back stack only through the primary navigation fragment
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

    /** Rate us: the rate-app dialog, as the Robot tab shows it, reported shown for the chosen account. */
    override fun onRateAppListener() {
        showRateAppDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            val real = accountModeSelectionUseCase.AccountMode.first() == AccountMode.REAL
            reviewAnalytics.trackShown(if (real) "robot_real" else "robot_demo")
        }
    }

    /** The profile (id, email, nickname and its form, country, balance), at the tab's top, brought into view. */
    override fun onProfileButtonClickListener() {
        requireView().findViewById<ScrollView>(R.id.account_scroll).scrollTo(0, 0)
    }

    private fun <T> show(flow: Flow<T>, block: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect(block) }
        }
    }
}
