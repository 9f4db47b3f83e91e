package unnamed

/** What a sheet's item tells its owner. */
interface ItemCallbacks
