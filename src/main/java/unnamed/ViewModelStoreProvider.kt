/*
 * Supplies a ViewModelStore as a no-argument function, taking it from the activity when one is
 * given and otherwise from the lazy owner.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
	private val activity: ComponentActivity?,
	@JvmField val lazy: Lazy<ViewModelStoreOwner>? = null,
) : () -> ViewModelStore {
	constructor(lazy: Lazy<ViewModelStoreOwner>) : this(null, lazy)

	/**
	 * When activity is null, lazy must be non-null; the secondary constructor sets up that case.
	 */
	override fun invoke() = activity?.viewModelStore ?: ownerViewModelStore(lazy!!, "owner.viewModelStore")
}
