package unnamed

/**
 * The size an image is fetched for.
 */
interface FetchSize
