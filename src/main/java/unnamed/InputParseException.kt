/*
 * An exception that carries a message but no cause.
 */
package unnamed

class InputParseException(message: String) : Exception(message)
