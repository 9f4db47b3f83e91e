package unnamed

/**
 * The response an HttpCall received.
 */
abstract class HttpResponse2
