/*
 * Bottom sheet fragment that gets its TradingAssetViewModel from the injected ViewModelFactory and
 * scopes it to this fragment's own ViewModel store.
 */
package unnamed

import androidx.lifecycle.ViewModelLazy

internal class TradingAssetBottomSheetProvider(
    private val viewModelFactory: ViewModelFactory,
    bindingFactory: BindingFactory,
    tradingAssetBindingProviderBottomSheet: AssetSelectionBottomSheetBinding
) : BindingBottomSheetFragment(
    bindingFactory,
    tradingAssetBindingProviderBottomSheet
) {

    override fun viewModel(): ViewModelLazy<TradingAssetViewModel> {
        // Returns the same injected factory on every call.
        val factoryProducer = { viewModelFactory }
        val ownerProducer = { this }
        // Владелец хранилища создаётся лениво, при первом обращении к ViewModel
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The store and the creation extras both come from this fragment, so the ViewModel lives
        // as long as the fragment's store.
        return fragmentViewModelLazy(
            this,
            TradingAssetViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            factoryProducer
        )
    }
}
