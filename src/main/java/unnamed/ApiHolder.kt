package unnamed

/** Holds the chat's media upload API (RequestInvoker sends uploads through it). */
class ApiHolder internal constructor(internal val service: MediaUploadApi)
