package unnamed

/** Holds the handlers of responses. */
interface HandlerHost {
    fun registerHandler(handler: ResponseHandler)
}
