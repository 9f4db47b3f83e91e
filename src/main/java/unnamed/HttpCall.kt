package unnamed

/**
 * An HTTP call: one request and its response.
 */
interface HttpCall
