package unnamed

import androidx.lifecycle.ViewModelStore

/**
 * The view model store of the owner [owner] holds, read at each call; [expression] names the read
 * in the message when the store is null.
 */
fun viewModelStoreOf(owner: Lazy<*>, expression: String): ViewModelStore {
    val store: ViewModelStore? = resolveOwner(owner).viewModelStore
    return requireNotNull(store) { "$expression must not be null" }
}
