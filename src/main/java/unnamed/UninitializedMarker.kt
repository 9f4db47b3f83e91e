package unnamed

/** Stands for a lazy value that is not computed yet. */
internal object UninitializedMarker
