package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
	private val activity: ComponentActivity,
) : () -> ViewModelStore {
	/**
	 * Returns the activity's store on every call instead of caching it.
	 */
	override fun invoke() = activity.viewModelStore
}
