package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** The binding of a chat row the app can't show: its view, view model and lifecycle owner. */
class DgItemUnsupportedBinding(val root: View) {
    private var boundViewModel: ItemsViewModel? = null
    private var boundLifecycleOwner: LifecycleOwner? = null

    fun setViewModel(viewModel: ItemsViewModel) {
        boundViewModel = viewModel
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        boundLifecycleOwner = lifecycleOwner
    }

    companion object {
        fun bind(view: View) = DgItemUnsupportedBinding(view)
    }
}
