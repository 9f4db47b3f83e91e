package unnamed

/**
 * The body of a request that sends none.
 */
object EmptyBody
