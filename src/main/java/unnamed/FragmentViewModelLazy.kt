package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** The store owner [owner] holds (creating it on first read). */
fun resolveOwner(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
