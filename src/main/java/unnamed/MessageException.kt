/*
 * Validation failure that carries only a message.
 */
package unnamed

class MessageException(message : String) : ValidationException(message) {
}
