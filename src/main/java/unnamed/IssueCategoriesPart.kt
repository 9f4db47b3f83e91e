package unnamed

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner a chat row's binding follows (UnsupportedItemViewHolder). */
typealias IssueCategoriesPart = LifecycleOwner
