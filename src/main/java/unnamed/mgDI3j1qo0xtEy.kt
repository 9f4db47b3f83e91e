package unnamed

/**
 * The size an image is fetched for.
 */
interface mgDI3j1qo0xtEy
