package unnamed

/**
 * The pool of bitmaps a fetch may reuse.
 */
interface FetchBitmapPool
