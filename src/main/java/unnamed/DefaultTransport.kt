package unnamed

/** datatransport's transport, bound to its context. */
class DefaultTransport(val transportContext: TransportContext)
