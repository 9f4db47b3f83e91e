package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope a suspend step runs in. */
typealias zIkQuLIimnP4wHstkVZu = CoroutineScope
