/*
 * Abstract binding-typed base that extends BaseLoadingFragment with BaseViewModel.
 */
package unnamed

import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<VB : ViewBinding> : BaseLoadingFragment<BaseViewModel, VB>()
