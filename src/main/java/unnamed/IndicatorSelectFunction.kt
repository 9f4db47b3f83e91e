/*
 * Adapts PreferencesViewModel.onNewSelect into an (Indicator) -> Unit callback: each call casts
 * the receiver back to the view model and launches an OnNewSelectBlock for that indicator.
 */
package unnamed

class IndicatorSelectFunction(viewModel: PreferencesViewModel)
    : FunctionReferenceAdapter(
        1, viewModel, PreferencesViewModel::class.java, "onNewSelect",
        "onNewSelect(Lcom/api/preferences/domain/models/Indicator;)V"
    ), (Indicator) -> Unit {
    override fun invoke(indicator: Indicator) {
        val vm = receiver as PreferencesViewModel
        vm.launch(OnNewSelectBlock(vm, indicator, null))
    }
}
