package unnamed

/** A screen whose clicks need no handling. */
interface ScreenOwner
