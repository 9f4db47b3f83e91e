package unnamed

import kotlinx.coroutines.DisposableHandle

/** A resource released through dispose(). */
interface DisposableResource : DisposableHandle
