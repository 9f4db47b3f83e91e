/*
 * Activity base that runs the superclass setup, then takes the view model from viewModelState()
 * and calls its onInit.
 */
package unnamed

import android.os.Bundle

abstract class BaseViewModelActivity<VM : ActionTarget>(bindingProvider: ItemBinder) : BaseBindingActivity(bindingProvider), ViewModelHost<VM> {

    var viewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelState().value
        // The !! throws if viewModelState() produced a null value.
        viewModel!!.onInit()
    }
}
