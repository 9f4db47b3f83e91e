package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider private constructor(
	private val activity: ComponentActivity?,
	@JvmField val lazy: Lazy<*>?,
) : () -> ViewModelStore {
	constructor(activity: ComponentActivity) : this(activity, null)

	/** Reads the store of the owner [lazy] holds on every invoke, not at construction. */
	constructor(lazy: Lazy<*>) : this(null, lazy)

	/**
	 * Returns the activity's store on every call instead of caching it.
	 */
	override fun invoke() = activity?.viewModelStore ?: viewModelStoreOf(lazy!!, "owner.viewModelStore")
}
