/*
 * Plugs an AccountItemViewModel, created through viewModelFactory, into BaseItemProvider.
 */
package unnamed

import androidx.fragment.app.viewModels

class AccountItemViewModelProvider(
    val viewModelFactory: ViewModelFactory,
    bindingProviderFactory: BindingProviderFactory,
    accountItemResourceProvider: AccountItemResourceProvider
) : BaseItemProvider(bindingProviderFactory, accountItemResourceProvider) {
    /**
     * The getter calls viewModels on every read, so each access yields a fresh Lazy delegate.
     */
    override val viewModel: Lazy<AccountItemViewModel>
        get() = viewModels<AccountItemViewModel> { viewModelFactory }
}
