package unnamed

/**
 * The HTTP client's settings; [response] says whether a call is to expect a successful status.
 */
class ClientConfig<T> {
    var response: Boolean = false
}
