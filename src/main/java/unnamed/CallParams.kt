package unnamed

/** The registration call's params. */
interface CallParams
