/*
 * Fragment base class that calls onInit once the view exists and then sets the exposed loading
 * flow to true. Because onViewCreated is final, subclasses cannot change this order.
 */
package unnamed

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseLoadingFragment<VM : ActionTarget, VB : ScreenBinding> :
    BaseFragment2<VM, VB>(), LoadingAware {

    val _loadingState = MutableStateFlow<Boolean?>(false)
    override val loadingState: MutableStateFlow<Boolean?> = _loadingState

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        _loadingState.value = true
    }
}
