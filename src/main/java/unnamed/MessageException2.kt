/*
 * Distinct ValidationException subtype that carries only the given message text.
 */
package unnamed

class MessageException2(message: String) : ValidationException(message)
