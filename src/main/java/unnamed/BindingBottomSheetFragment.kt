/*
 * Base for bottom sheets whose view the given binding inflates and later releases once the sheet's
 * view is destroyed; each subclass supplies its view model lazily.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose view comes from [binding]; its view model from [viewModel]. */
abstract class BindingBottomSheetFragment(
    protected val bindingFactory: BindingFactory,
    protected val binding: BottomSheetBinding,
) : BottomSheetDialogFragment() {

    abstract fun viewModel(): Lazy<ViewModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.createView(inflater, container)

    override fun onDestroyView() {
        // The binding is released only after the superclass has torn down the view.
        super.onDestroyView()
        binding.onDestroyView()
    }
}
