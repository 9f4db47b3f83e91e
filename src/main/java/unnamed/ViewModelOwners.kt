package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the owner of a view model's store. */
object ViewModelOwners {
    @JvmStatic
    fun getOwner(lazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = lazy.value
}
