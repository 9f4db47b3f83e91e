package unnamed

/** Handles a request's response. */
interface ResponseHandler
