package unnamed

/**
 * The format a request's content is sent in.
 */
enum class JsonContentFormat {
    DEFAULT
}
